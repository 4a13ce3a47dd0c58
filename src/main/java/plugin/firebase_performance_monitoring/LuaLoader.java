package plugin.firebase_performance_monitoring;

import android.support.annotation.NonNull;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.Trace;
import com.naef.jnlua.JavaFunction;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.ModuleFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads our native functions that wrap Firebase Performance Monitoring custom traces:
 * starting and stopping traces, incrementing metrics and setting custom attributes.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public class LuaLoader implements JavaFunction {

    // To start a trace, we will always need to create a com.google.firebase.perf.metrics.Trace object
    // and keep it in memory in order to later call perfTrace.stop(). Therefore, we will have a map of
    // Trace objects to do this.
    private static Map<String, Trace> performanceTraces = new HashMap<>();

    /**
     * Starts a new custom trace.
     * @param traceName The name of the trace to start
     * @throws RuntimeException Thrown if the trace is already running (i.e. a previous
     * trace with the same name was created and not stopped since)
     */
    public static void startNewTrace(@NonNull String traceName) {
        // Names are unique keys: starting a name that is still running throws rather than
        // replacing it, which would leave the earlier Trace started with no way to stop it.
        if (performanceTraces.containsKey(traceName)) {
            throw new RuntimeException(String.format("A trace named %s is already running", traceName));
        }
        // The Trace is started before it is cached, so a failure in newTrace or start leaves no
        // entry in the map.
        Trace perfTrace = FirebasePerformance.getInstance().newTrace(traceName);
        perfTrace.start();
        performanceTraces.put(traceName, perfTrace);
    }

    public static void setPerformanceCollectionEnabled(boolean performanceEnabled) {
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(performanceEnabled);
    }

    /*
     * This private method is used to access the cached object that we created in startNewTrace
     */
    @NonNull
    private Trace getTrace(@NonNull String traceName) {
        // Shared by setAttribute, incrementMetric and stopTrace; a name that was never started, or
        // was already stopped, throws instead of returning null.
        Trace perfTrace = performanceTraces.get(traceName);
        if (perfTrace == null) {
            throw new RuntimeException(String.format("No trace named %s is running", traceName));
        }
        return perfTrace;
    }

    // native method calls

    /**
     * Starts a new custom trace.
     * <p><strong>Lua signature:</strong>
     * <pre>perfmon.startTrace( traceName )</pre>
     * <p>
     * Use this method to initiate a new custom code trace.
     * <p>Note: The trace instance is cached internally in a {@link Map} and is removed when {@link LuaLoader#stopTrace(LuaState)}
     * is called.
     * If this method is called a second time (without calling {@link LuaLoader#stopTrace(LuaState)} for the given
     * trace name), an exception will be thrown.
     * @return int number of result values on the stack (always 0)
     */
    private int startTrace(LuaState L) {
        startNewTrace(L.checkString(1));
        return 0;
    }

    /**
     * Sets a custom attribute against the trace.
     * <p><strong>Lua signature:</strong>
     * <pre>perfmon.setAttribute( traceName, attributeName, attributeValue )</pre>
     * <p>
     * Use this method to associate a key/value pair that represents a custom attribute as a String.
     * Ensure you have previously started a trace with the provided name before trying to set the
     * attribute.
     * To remove a custom attribute, set the attributeValue to nil.
     * @return int number of result values on the stack (always 0)
     * @throws RuntimeException Thrown if the trace has not been initialised
     */
    private int setAttribute(LuaState L) {
        String traceName = L.checkString(1);
        String attributeName = L.checkString(2);
        // toString rather than checkString, so a nil or missing third argument gives null and
        // removes the attribute instead of raising a Lua error.
        String attributeValue = L.toString(3);
        Trace perfTrace = getTrace(traceName);
        if (attributeValue != null) {
            perfTrace.putAttribute(attributeName, attributeValue);
        } else {
            perfTrace.removeAttribute(attributeName);
        }
        return 0;
    }

    /**
     * Increments the custom code trace by the specified value.
     * <p><strong>Lua signature:</strong>
     * <pre>perfmon.incrementMetric( traceName, metric, incrementBy )</pre>
     * <p>
     * Use this method to increment the value of any custom application metric.
     * @return int number of result values on the stack (always 0)
     * @throws RuntimeException Thrown if the trace has not been initialised
     */
    private int incrementMetric(LuaState L) {
        String traceName = L.checkString(1);
        String metricName = L.checkString(2);
        // checkInteger raises a Lua error for a non-numeric argument before the trace is looked
        // up.
        int incrementBy = L.checkInteger(3);
        Trace perfTrace = getTrace(traceName);
        perfTrace.incrementMetric(metricName, incrementBy);
        return 0;
    }

    /**
     * Stops the custom trace.
     * <p><strong>Lua signature:</strong>
     * <pre>perfmon.stopTrace( traceName )</pre>
     * <p>
     * Use this method to stop a custom trace.
     * Once stopped, the instance is purged from the internal cache and it may only be called once
     * per {@link LuaLoader#startTrace(LuaState)} call.
     * @return int number of result values on the stack (always 0)
     * @throws RuntimeException Thrown if the trace has not been initialised
     */
    private int stopTrace(LuaState L) {
        String traceName = L.checkString(1);
        Trace perfTrace = getTrace(traceName);
        // The Trace is stopped before its entry is removed; if stop throws, the entry stays and a
        // later stopTrace with the same name can retry.
        perfTrace.stop();
        // Removing the entry frees the name, so startTrace can reuse it after this call.
        performanceTraces.remove(traceName);

        return 0;
    }

    /**
     * This method creates our library and maps supported APIs and objects to the
     * library we are creating that will be bridged to Lua.
     * @param L reference to the lua_State
     * @return int number of result values on the stack
     */
    @Override
    public int invoke(LuaState L) {
        // Each wrapper forwards to an instance method; the traces they reach live in the static
        // map, so they are shared by every LuaLoader instance.
        JavaFunction startTrace = new JavaFunction() {
            @Override
            public int invoke(LuaState L) {
                return startTrace(L);
            }
        };

        JavaFunction setAttribute = new JavaFunction() {
            @Override
            public int invoke(LuaState L) {
                return setAttribute(L);
            }
        };

        JavaFunction incrementMetric = new JavaFunction() {
            @Override
            public int invoke(LuaState L) {
                return incrementMetric(L);
            }
        };

        JavaFunction stopTrace = new JavaFunction() {
            @Override
            public int invoke(LuaState L) {
                return stopTrace(L);
            }
        };

        // pushModuleTable's return value is passed back to Lua as the result count of loading the
        // module.
        return L.pushModuleTable(new ModuleFunction[]{
            new ModuleFunction( "startTrace", startTrace ),
            new ModuleFunction( "setAttribute", setAttribute ),
            new ModuleFunction( "incrementMetric", incrementMetric ),
            new ModuleFunction( "stopTrace", stopTrace )
        });
    }
}
