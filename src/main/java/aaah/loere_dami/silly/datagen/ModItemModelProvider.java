/*
 * Writes item model JSON in the "silly" namespace for the six listed items. The ItemModelProvider
 * base calls registerModels during data generation. Each basicItem call emits a flat generated
 * model whose texture path is item/<registry name>, so a matching texture file must exist.
 */
package aaah.loere_dami.silly.datagen;

import aaah.loere_dami.silly.item.ModItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "silly", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        basicItem(ModItems.CheeseBall.get());
        basicItem(ModItems.CopperClownHorn.get());
        basicItem(ModItems.FingerTrap.get());
        basicItem(ModItems.JellyBean.get());
        basicItem(ModItems.PartyBlower.get());
        basicItem(ModItems.PartyPopper.get());
    }
}
