/*
 * Mod entry point that hooks the legacy alias registration onto the mod event bus for every
 * registry event.
 */
package dev.obrifen.createvintagesequences;

import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(CreateVintageSequencedCompat.MOD_ID)
public final class CreateVintageSequencedCompat {

    public static final String MOD_ID = "create_vintage_sequences";

    public CreateVintageSequencedCompat(IEventBus modBus) {
        // LOWEST priority lets other listeners register first, so the alias pass sees their
        // entries.
        modBus.addListener(EventPriority.LOWEST, LegacyVintageMigration::registerAliases);
    }
}
