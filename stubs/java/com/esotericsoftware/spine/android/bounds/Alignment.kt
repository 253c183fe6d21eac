// Stand-in for the Spine runtime's alignment: the one alignment its callers ask for.
package com.esotericsoftware.spine.android.bounds

enum class Alignment { CENTER }
