/*
 * Keeps one RecordsServer per JVM. Its port is read once from the first server's URL so that later
 * servers reuse it, and down() swaps in a fresh server whose records start empty.
 */
package com.mivivex.logic_proofstruetables

import java.net.URI
import server.RecordsServer

/**
 * The records server stand-in on loopback, started once for the tests and set as the app's
 * records.url before the app first talks to it.
 */
object Records {
    private var server = RecordsServer(0)
    /**
     * Kept so a restarted server answers at the URL records.url already names.
     */
    private val port = URI(server.url()).port

    init {
        System.setProperty("records.url", server.url())
    }

    /** Starts the server, if this is the first use, before a test touches the app's records. */
    fun start() = Unit

    /** Takes the server down while block runs, then brings up an empty one on the same port. */
    fun down(block: () -> Unit) {
        server.stop()
        try {
            block()
        } finally {
            // Runs even when block throws, so later tests always find a server.
            server = RecordsServer(port)
        }
    }
}
