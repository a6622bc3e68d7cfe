/*
 * Generates block state and model files under the silly namespace. Its registration hook is empty,
 * so a data run writes no block states or models.
 */
package aaah.loere_dami.silly.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "silly", exFileHelper);
    }

    /**
     * The data generator calls this to emit files, and with no calls inside, nothing is produced.
     */
    @Override
    protected void registerStatesAndModels() {

    }

    /**
     * Writes a single-variant block state whose model applies one texture to all six faces,
     * together with a matching item model.
     */
    private void blockWithItem(DeferredBlock<?> deferredBlock) {
        simpleBlockWithItem(deferredBlock.get(), cubeAll(deferredBlock.get()));
    }
}
