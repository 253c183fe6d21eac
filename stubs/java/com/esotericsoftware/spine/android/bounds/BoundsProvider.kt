// Stand-in for the Spine runtime's bounds provider: the stand-in view measures nothing, so it has no members.
package com.esotericsoftware.spine.android.bounds

interface BoundsProvider
