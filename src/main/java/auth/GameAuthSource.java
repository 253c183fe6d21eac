package auth;

/**
 * The game token a live game appends to its socket URLs.
 */
public interface GameAuthSource {
    String getGameToken();
}
