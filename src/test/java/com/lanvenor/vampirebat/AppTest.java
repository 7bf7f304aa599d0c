/*
 * Checks that the packaged archive target/app.ap_ agrees with generated build constants by running
 * aapt dump on it and searching its text output.
 */
package com.lanvenor.vampirebat;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AppTest {
    static String aapt(String what) throws Exception {
        // Only standard output is read and the exit status is never checked, so a failed aapt run
        // just yields text that fails the match.
        return new String(new ProcessBuilder("aapt", "dump", what, "target/app.ap_").start().getInputStream().readAllBytes());
    }

    @Test
    public void rIdsNameTheirResources() throws Exception {
        assertTrue(aapt("resources").contains(String.format("0x%08x %s:string/game_view_content_description:", R.string.game_view_content_description, BuildConfig.APPLICATION_ID)));
    }

    @Test
    public void manifestCarriesBuildConfigVersion() throws Exception {
        assertTrue(aapt("badging").contains(String.format("package: name='%s' versionCode='%d' versionName='%s'", BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE, BuildConfig.VERSION_NAME)));
    }
}
