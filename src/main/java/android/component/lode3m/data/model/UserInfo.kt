/*
 * Holds a user's display name and account balance.
 */
package android.component.lode3m.data.model

data class UserInfo(
    val username: String,
    val balance:Double
)
