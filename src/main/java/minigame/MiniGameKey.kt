package minigame

/**
 * The mini-games that have a floating button bundled with the app.
 */
enum class MiniGameKey {
    LimboX,
    ZombieParty,
    PokerKing
}
