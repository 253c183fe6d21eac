/*
 * Contract for storing a single token string and reading it back through a setter and getter pair.
 */
package core.api.a.mini.data;

public interface AuthGameDiskSource {

    void setGarveLia(String token);

    String getGarveLia();
}
