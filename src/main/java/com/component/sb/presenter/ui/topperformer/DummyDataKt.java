/*
 * Holds one constant JSON text and returns it unchanged on every call; nothing in this file
 * parses, checks or alters it.
 */
package com.component.sb.presenter.ui.topperformer;

public final class DummyDataKt {
    private static final String mockData = """
                {
                "1": null,
                "2": [
                    {
                        "1": "sampleuser01",
                        "2": 46.97,
                        "3": 58,
                        "4": "Qkkz+YSMbCzERG2dJbrdEA\\u003d\\u003d",
                        "5": false,
                        "6": 1
                    },
                    {
                        "1": "sampleuser02",
                        "2": 46.86,
                        "3": 623,
                        "4": "lpu8QCrCYS64nh24st1GeA\\u003d\\u003d",
                        "5": false,
                        "6": 2
                    },
                    {
                        "1": "sampleuser03",
                        "2": 45.8,
                        "3": 13,
                        "4": "o6SaY70aTNk2OJnfeAaS4Q\\u003d\\u003d",
                        "5": false,
                        "6": 3
                    },
                    {
                        "1": "sampleuser04",
                        "2": 43.12,
                        "3": 179,
                        "4": "vEh+Hrpgsd5+nEnQgnmWag\\u003d\\u003d",
                        "5": false,
                        "6": 4
                    },
                    {
                        "1": "sampleuser05",
                        "2": 40.1,
                        "3": 728,
                        "4": "+xp3wMAP6b9I64MO/thJTg\\u003d\\u003d",
                        "5": false,
                        "6": 5
                    },
                    {
                        "1": "sampleuser06",
                        "2": 39.69,
                        "3": 40,
                        "4": "SNfm7eY6IKpVua3pUFQg5Q\\u003d\\u003d",
                        "5": false,
                        "6": 6
                    },
                    {
                        "1": "sampleuser07",
                        "2": 37.58,
                        "3": 19,
                        "4": "TvA4myWMFkmtHvjAaTrIKg\\u003d\\u003d",
                        "5": false,
                        "6": 7
                    },
                    {
                        "1": "sampleuser08",
                        "2": 37.3,
                        "3": 416,
                        "4": "1a2285WxcqjSrmUkqVLeDg\\u003d\\u003d",
                        "5": false,
                        "6": 8
                    },
                    {
                        "1": "sampleuser09",
                        "2": 36.86,
                        "3": 389,
                        "4": "141gtoh+0QksTzhTAlZp5Q\\u003d\\u003d",
                        "5": false,
                        "6": 9
                    },
                    {
                        "1": "sampleuser10",
                        "2": 34.16,
                        "3": 22,
                        "4": "ewn8BF/lNaK8FNouAYUhLg\\u003d\\u003d",
                        "5": false,
                        "6": 10
                    }
                ],
                "3": 10,
                "4": 0
            }""";

    /**
     * Returns the same String instance each time; Java strings are immutable, so no caller can
     * change the shared text.
     */
    public static final String getMockData() {
        return mockData;
    }
}
