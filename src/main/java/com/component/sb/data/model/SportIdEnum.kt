package com.component.sb.data.model

/**
 * Sport ids as the server sends them (sportId). They agree with MenuGameType (FB 1, BB 2, VS 3,
 * TENNIS 4) and with the per-sport hundreds of the market ids (2xx basketball, 3xx fights, 4xx
 * tennis, 5xx volleyball, 6xx table tennis, 7xx badminton).
 */
enum class SportIdEnum(val id: Int) {
    FB(1),
    BB(2),
    VS(3),
    TENNIS(4),
    VOLLEYBALL(5),
    TABLE_TENNIS(6),
    BADMINTON(7),
}
