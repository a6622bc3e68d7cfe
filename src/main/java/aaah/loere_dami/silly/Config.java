/*
 * Builds an empty configuration spec that defines no options.
 */
package aaah.loere_dami.silly;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    static final ModConfigSpec SPEC = new ModConfigSpec.Builder().build();
}
