/*
 * Maps ids under the old createvintageneoforged namespace onto current registry entries. On each
 * registry event it aliases every vintage-namespace id to the same path under the old namespace.
 * In the item registry it also points the old iron rod at the first replacement rod that is
 * present.
 */
package dev.obrifen.createvintagesequences;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LegacyVintageMigration {

    private static final Logger LOGGER = LoggerFactory.getLogger("CreateVintageMigration");

    private LegacyVintageMigration() {
    }

    public static void registerAliases(RegisterEvent event) {
        Registry<?> registry = event.getRegistry();
        // Only ids present when this listener runs are covered; for example, vintage:spring gains
        // the alias createvintageneoforged:spring.
        List<ResourceLocation> targets = registry.keySet().stream()
                .filter(id -> id.getNamespace().equals("vintage"))
                .toList();

        int count = 0;
        for (ResourceLocation target : targets) {
            ResourceLocation legacy = ResourceLocation.fromNamespaceAndPath("createvintageneoforged", target.getPath());
            // An old id that is still registered is skipped, so an existing entry is not
            // overridden by an alias.
            if (!registry.containsKey(legacy)) {
                registry.addAlias(legacy, target);
                count++;
            }
        }

        if (event.getRegistryKey().equals(Registries.ITEM)) {
            // Point the old iron rod at the first replacement that is present
            ResourceLocation oldRod = ResourceLocation.parse("createvintageneoforged:iron_rod");
            for (String replacement : List.of("gtceu:iron_rod", "createaddition:iron_rod")) {
                ResourceLocation target = ResourceLocation.parse(replacement);
                // Order matters: gtceu wins over createaddition when both exist. The oldRod check
                // skips the alias when the old id is already registered.
                if (registry.containsKey(target) && !registry.containsKey(oldRod)) {
                    registry.addAlias(oldRod, target);
                    count++;
                    break;
                }
            }
        }

        // Logs only when at least one alias was added.
        if (count > 0) {
            LOGGER.info("Registered {} legacy Vintage aliases in {}", count, event.getRegistryKey().location());
        }
    }
}
