// Stand-in for Firebase Performance Monitoring's custom trace: it times itself, keeps its
// attributes and metrics, and on stop reports them on standard output while collection is on.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.FirebasePerformance;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();
    private final Map<String, Long> metrics = new LinkedHashMap<>();
    private long startNanos;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    public void stop() {
        long durationMillis = (System.nanoTime() - startNanos) / 1_000_000;
        if (FirebasePerformance.getInstance().isPerformanceCollectionEnabled()) {
            System.out.println("Trace " + name + ": " + durationMillis + " ms, attributes "
                    + attributes + ", metrics " + metrics);
        }
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public void removeAttribute(String attribute) {
        attributes.remove(attribute);
    }

    public void incrementMetric(String metricName, long incrementBy) {
        metrics.merge(metricName, incrementBy, Long::sum);
    }
}
