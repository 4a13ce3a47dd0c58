/*
 * Runs Lua chunks that require the perfmon module. The LuaState stub resolves
 * "plugin.firebase_performance_monitoring" to that package's LuaLoader and returns the table it
 * pushes. The Trace stub prints one report line per stop on System.out while collection is on, so
 * setUp redirects System.out before any Lua runs. tearDown restores it and turns collection back
 * on in the shared FirebasePerformance instance.
 */
package plugin.firebase_performance_monitoring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.naef.jnlua.LuaState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.luaj.vm2.LuaError;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** The perfmon module, required and called by Lua code as the game does. */
public class LuaLoaderTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private PrintStream standardOut;
    private LuaState lua;

    @Before
    public void setUp() {
        standardOut = System.out;
        // Autoflush makes each printed report reach the buffer at once.
        System.setOut(new PrintStream(out, true));
        lua = new LuaState();
        lua.run("perfmon = require 'plugin.firebase_performance_monitoring'", "setup");
    }

    @After
    public void tearDown() {
        System.setOut(standardOut);
        LuaLoader.setPerformanceCollectionEnabled(true);
    }

    /**
     * Returns the message of the LuaError that the chunk raises. The LuaState stub turns a
     * RuntimeException thrown from Java into a LuaError with the same message. A chunk that runs
     * cleanly fails the test.
     */
    private String luaError(String chunk) {
        try {
            lua.run(chunk, "test");
        } catch (LuaError e) {
            return e.getMessage();
        }
        throw new AssertionError("no Lua error from: " + chunk);
    }

    @Test
    public void traceIsReportedWithItsAttributesAndMetricsAndCanRestart() {
        lua.run("perfmon.startTrace('load')\n"
                + "perfmon.setAttribute('load', 'level', 'forest')\n"
                + "perfmon.setAttribute('load', 'mode', 'hard')\n"
                + "perfmon.setAttribute('load', 'dropped', 'x')\n"
                + "perfmon.setAttribute('load', 'dropped', nil)\n"
                + "perfmon.incrementMetric('load', 'textures', 12)\n"
                + "perfmon.incrementMetric('load', 'textures', 4)\n"
                + "perfmon.incrementMetric('load', 'sounds', 3)\n"
                + "perfmon.stopTrace('load')\n"
                + "perfmon.startTrace('load')\n"
                + "perfmon.stopTrace('load')", "test");

        // Each stop prints one line, and the duration varies from run to run, so the lines are
        // matched with \d+.
        String[] reports = out.toString().split("\n");
        assertEquals(2, reports.length);
        // textures is 12 + 4 = 16. Setting 'dropped' to nil removes it. Attributes and metrics
        // appear in insertion order.
        assertTrue(reports[0], reports[0].matches("Trace load: \\d+ ms, attributes \\{level=forest, mode=hard\\}, "
                + "metrics \\{textures=16, sounds=3\\}"));
        // Starting the name again begins with no attributes or metrics.
        assertTrue(reports[1], reports[1].matches("Trace load: \\d+ ms, attributes \\{\\}, metrics \\{\\}"));
    }

    @Test
    public void misuseRaisesLuaErrors() {
        lua.run("perfmon.startTrace('running')", "test");
        assertTrue(luaError("perfmon.startTrace('running')").contains("A trace named running is already running"));
        // A count that is not a number fails the integer check with Lua's "bad argument" error.
        assertTrue(luaError("perfmon.incrementMetric('running', 'm', 'many')").contains("bad argument"));
        for (String call : new String[]{"setAttribute('idle', 'a', 'b')", "incrementMetric('idle', 'm', 1)",
                "stopTrace('idle')"}) {
            assertTrue(call, luaError("perfmon." + call).contains("No trace named idle is running"));
        }
        // This stop succeeds, which shows that the failed calls above left the running trace in
        // place.
        lua.run("perfmon.stopTrace('running')", "test");
    }

    @Test
    public void javaCallsStartTracesAndTurnReportingOff() {
        LuaLoader.startNewTrace("fromJava");
        LuaLoader.setPerformanceCollectionEnabled(false);
        // The trace was started from Java and stopped from Lua. With collection off, the stop
        // prints nothing.
        lua.run("perfmon.stopTrace('fromJava')", "test");

        assertEquals("", out.toString());
    }
}
