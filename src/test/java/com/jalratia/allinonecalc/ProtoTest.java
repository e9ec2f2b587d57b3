/*
 * Checks the proto message classes without Android. A ModeSettings builder keeps the very
 * LimitConfig and ByteData objects it is given, and a message built earlier stays unchanged when
 * the builder is set again. Parsing empty bytes yields the shared default instance, while null
 * input is refused.
 */
package com.jalratia.allinonecalc;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import proto.ByteData;
import proto.LimitConfig;
import proto.LimitConfigBuilder;
import proto.ModeSettings;
import proto.ModeSettingsBuilder;

public class ProtoTest {

    @Test
    public void builderMakesMessageWithNestedMessageAndCopiesOnWrite() {
        // A builder created with null still builds a LimitConfig, used here only as a distinct
        // object for identity checks.
        LimitConfig first = new LimitConfigBuilder(null).build();
        ModeSettingsBuilder builder = ModeSettings.newBuilder().setConfig(first).setMode(ByteData.EMPTY);
        ModeSettings built = builder.build();
        assertSame(first, built.getConfig());
        assertSame(ByteData.EMPTY, built.getMode());

        LimitConfig second = new LimitConfigBuilder(null).build();
        ModeSettings rebuilt = builder.setConfig(second).build();
        assertSame(first, built.getConfig());
        assertSame(second, rebuilt.getConfig());
        assertSame(LimitConfig.getDefaultInstance(), ModeSettings.getDefaultInstance().getConfig());
    }

    @Test
    public void parseFromGivesDefaultForEmptyAndRefusesOtherInput() {
        assertSame(ModeSettings.getDefaultInstance(), ModeSettings.parseFrom(ByteData.EMPTY, null));
        assertThrows(IllegalArgumentException.class, () -> ModeSettings.parseFrom(null, null));
    }
}
