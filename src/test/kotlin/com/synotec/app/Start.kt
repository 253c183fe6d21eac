package com.synotec.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see the README): `mvn -B -q test -Dtest=Start -Dstart.method=... -Dstart.args='{...}'
 * -Dstart.steps='tap:...;type:...' -Dstart.out=target/start`. Its name matches none of the test patterns, so the
 * ordinary test run leaves it out; `-Dtest=Start` names it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        val runner = StartRunner.fromProperties()
        val outcome = runner.run()
        println("start: ${runner.method} answered ${outcome.answer}; activities ${outcome.activities}; screens in ${runner.out}")
    }
}
