/*
 * Checks that Gson fills the Attestation and JsonString beans from their snake_case JSON keys, and
 * that Attestation's boolean getters read its string fields, treating "1" as set.
 */
package com.braletor.game.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

import java.util.Arrays;

public class BeansTest {

    @Test
    public void attestationFlagsAreSetOnlyByOne() {
        Attestation attestation = new Gson().fromJson("{\"status\":\"1\",\"resp_code\":\"0\",\"but_close_status\":\"true\"}", Attestation.class);
        assertTrue(attestation.hasAttestation());
        assertFalse(attestation.isAttestationSuccess());
        // The string "true" does not count as set; only "1" does, as the first object shows.
        assertFalse(attestation.showClose());
        Attestation empty = new Gson().fromJson("{\"resp_code\":\"1\"}", Attestation.class);
        // A missing status reads as unset, and resp_code "1" on its own makes success true.
        assertFalse(empty.hasAttestation());
        assertTrue(empty.isAttestationSuccess());
    }

    @Test
    public void jsonStringFieldsComeFromJson() {
        JsonString config = new Gson().fromJson("{\"js_continue\":\"go(%d)\",\"server\":[\"a\",\"b\"],\"agr_cancel\":\"no\"}", JsonString.class);
        // The %d stays as plain text, since parsing does no formatting.
        assertEquals("go(%d)", config.getJs_continue());
        assertEquals(Arrays.asList("a", "b"), config.getServer());
        assertEquals("no", config.getAgr_cancel());
    }
}
