package com.brarivan.keyboard.bigkeysfortyping.ui

import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Debian's apertium-apy on 127.0.0.1:2737 for the translation tests: [start] launches
 * `apertium-apy -p 2737 /usr/share/apertium/modes` unless something already listens there, waits
 * for the port, and [stop] ends only a process it started. Call them from @BeforeClass/@AfterClass.
 */
object ApertiumApy {
    const val PORT = 2737
    const val BASE_URL = "http://127.0.0.1:$PORT"

    private var process: Process? = null

    fun start() {
        // A server that is already running is reused; process stays null, so stop leaves it alone.
        if (listening()) return
        val builder = ProcessBuilder("apertium-apy", "-p", "$PORT", "/usr/share/apertium/modes")
            .redirectErrorStream(true)
            .redirectOutput(File("target/apertium-apy.log"))
        builder.environment()["LC_ALL"] = "C.UTF-8"
        process = builder.start()
        val deadline = System.currentTimeMillis() + 60_000
        while (!listening()) {
            // A process that has died fails the start at once instead of waiting out the 60 s.
            check(process?.isAlive == true) { "apertium-apy exited; see target/apertium-apy.log" }
            check(System.currentTimeMillis() < deadline) { "apertium-apy did not open port $PORT" }
            Thread.sleep(200)
        }
    }

    fun stop() {
        process?.let {
            it.destroy()
            it.waitFor()
        }
        process = null
    }

    private fun listening(): Boolean = try {
        // Each probe waits at most 500 ms for the connection.
        Socket().use { it.connect(InetSocketAddress("127.0.0.1", PORT), 500) }
        true
    } catch (e: IOException) {
        false
    }
}
