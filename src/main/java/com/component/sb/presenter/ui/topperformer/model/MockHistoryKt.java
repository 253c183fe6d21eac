/*
 * Keeps a fixed JSON sample in a string constant and returns it through a single getter, with no
 * parsing.
 */
package com.component.sb.presenter.ui.topperformer.model;

public final class MockHistoryKt {
    /**
     * A JSON object with numeric string keys. Key "1" holds an array of two entries with the same
     * field layout, each with a nested object under "7". Key "2" holds the number 2, equal to the
     * array length. Each entry has null under its own key "1", so any parser of this text must
     * accept a null there.
     */
    private static final String mockHistory = "{\n    \"1\": [\n        {\n            \"1\": null,\n            \"2\": \"WKLeague\",\n            \"3\": \"Red Angels W\",\n            \"4\": \"Boeun Sangmu W\",\n            \"5\": \"OU FT\",\n            \"6\": \"2025-06-09T11:07:45.300Z\",\n            \"7\": {\n                \"1\": \"3.25\",\n                \"2\": 1.0,\n                \"3\": \"ma\",\n                \"4\": \"Over\"\n            },\n            \"8\": \"W\",\n            \"10\": \"1:1\",\n            \"11\": \"3:1\",\n            \"12\": true\n        },\n        {\n            \"1\": null,\n            \"2\": \"WKLeague\",\n            \"3\": \"Red Angels W\",\n            \"4\": \"Boeun Sangmu W\",\n            \"5\": \"OU FT\",\n            \"6\": \"2025-06-09T10:50:34.802Z\",\n            \"7\": {\n                \"1\": \"3.25\",\n                \"2\": 0.92,\n                \"3\": \"ma\",\n                \"4\": \"Over\"\n            },\n            \"8\": \"W\",\n            \"10\": \"1:1\",\n            \"11\": \"3:1\",\n            \"12\": true\n        }\n    ],\n    \"2\": 2\n}";

    public static final String getMockHistory() {
        return mockHistory;
    }
}
