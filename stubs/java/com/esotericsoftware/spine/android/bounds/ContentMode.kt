// Stand-in for the Spine runtime's content mode: the one mode its callers ask for.
package com.esotericsoftware.spine.android.bounds

enum class ContentMode { FIT }
