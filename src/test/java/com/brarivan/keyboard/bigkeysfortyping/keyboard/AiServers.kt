package com.brarivan.keyboard.bigkeysfortyping.keyboard

import org.junit.rules.ExternalResource
import stubs.ai.GrammarSpellServer
import stubs.ai.ReplyServer

/**
 * Starts the AI strip's two local servers from stubs/ on 127.0.0.1 (grammar and spelling through
 * hunspell on 33230, the reply stand-in on 51230) for each test and stops them after:
 * `@get:Rule val aiServers = AiServers()`. The app reaches them through `ai.reply.base.url` and
 * `ai.grammar.base.url` (set by surefire).
 */
class AiServers : ExternalResource() {
    override fun before() = start()

    override fun after() = stop()

    companion object {
        fun start() {
            GrammarSpellServer.start(GrammarSpellServer.PORT)
            ReplyServer.start(ReplyServer.PORT)
        }

        fun stop() {
            GrammarSpellServer.stop()
            ReplyServer.stop()
        }
    }
}
