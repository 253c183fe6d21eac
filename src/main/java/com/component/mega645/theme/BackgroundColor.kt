/*
 * Eight ARGB hex strings for background roles, converted with toColor. Each is eight hex digits
 * with no leading "#".
 */
package com.component.mega645.theme

class BackgroundColor(
    val neutralSubdued: String = "FF0D1F42",


    val neutralNormal: String = "FFFFFFFF",


    val primaryNormal: String = "FFF97031",


    val secondaryNormal: String = "FF2EAD00",


    val statusInformative: String = "1A0056E7",


    val neutralAccent: String = "FFF0F0F0",


    val primarySubded: String = "FFF8EDE8",


    val primaryAccent: String = "FFFDCCAB"
)
