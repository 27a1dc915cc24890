/*
 * Tests the logging helper by sending standard output to an in-memory buffer while code runs, then
 * checking the captured console text for the expected level, logger name and message.
 */
package com.calnorio.log;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.apache.log4j.Logger;
import org.junit.Test;

public class LogSystemTest {
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    /**
     * Restores the original System.out in finally, so a failing call or assertion inside the
     * Runnable still leaves later output unredirected.
     */
    private String console(Runnable call) {
        PrintStream out = System.out;
        System.setOut(new PrintStream(buffer, true));
        try {
            call.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    public void mainLogsErrorLine() {
        String text = console(() -> LogSystem.main(new String[0]));
        assertTrue(text, text.contains("ERROR com.calnorio.log.LogSystem - LV logger jdoe"));
    }

    @Test
    public void getLoggerReturnsCallersLoggerOnConsole() {
        String text = console(() -> {
            Logger logger = LogSystem.getLogger(LogSystemTest.class);
            assertEquals(LogSystemTest.class.getName(), logger.getName());
            logger.warn("caller line");
        });
        assertTrue(text, text.contains("WARN com.calnorio.log.LogSystemTest - caller line"));
        // Expects getLogger itself to also write an INFO line under LogSystem's own logger.
        assertTrue(text, text.contains("INFO com.calnorio.log.LogSystem - Logger logger1"));
    }
}
