/*
 * Runs MainActivity under Robolectric against a MockWebServer and checks the toast shown for
 * success and error responses.
 */
package com.seldato.ula;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest {
    @Rule
    public final MockWebServer server = new MockWebServer();

    /**
     * Resetting first keeps a toast from an earlier call in the same test from being read.
     */
    private String toastFor(MockResponse response) throws Exception {
        ShadowToast.reset();
        server.enqueue(response);
        // Must be set before setup, since the request is already sent by the time setup returns
        // and the repo reads the property per call.
        System.setProperty("weather.url", server.url("/").toString());
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("/weather?q=Kiev&appid=" + WeatherRepo.API_KEY,
                server.takeRequest(5, SECONDS).getPath());
        // Results are posted to the main looper from another thread, so poll up to 100 × 50 ms,
        // about 5 s, idling the looper each pass.
        for (int i = 0; i < 100 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsTemperature() throws Exception {
        assertEquals("Temp is 21.5",
                toastFor(new MockResponse().setBody("{\"cod\":200,\"main\":{\"temp\":21.5}}")));
    }

    @Test
    public void showsErrors() throws Exception {
        assertEquals("Sorry, error 404", toastFor(new MockResponse().setBody("{\"cod\":404}")));
        // A 500 with no body is expected to show the HTTP status message instead of a cod value.
        assertEquals("Sorry, error HTTP 500 Server Error",
                toastFor(new MockResponse().setResponseCode(500)));
    }
}
