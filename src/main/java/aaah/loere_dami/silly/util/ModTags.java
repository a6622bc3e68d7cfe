/*
 * Builds tag keys under the "silly" namespace for blocks and items; only the item dyes tag is
 * declared. A key only names a tag, and the tag's members come from data packs.
 */
package aaah.loere_dami.silly.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        private static TagKey<Block> createTag(String name) {
            return BlockTags.create(ResourceLocation.fromNamespaceAndPath("silly", name));
        }
    }


    public static class Items {

        /**
         * This works even though createTag is written below it, because a static method needs no
         * initialization order.
         */
        public static final TagKey<Item> DYES = createTag("dyes");

        private static TagKey<Item> createTag(String name) {
            return ItemTags.create(ResourceLocation.fromNamespaceAndPath("silly", name));
        }
    }
}
