/*
 * Exercises the mod's effects, dispenser behaviours, sheep goal, confetti particle and creative
 * tabs on game objects that are built directly once the launcher has loaded the mod. The tests
 * expect a level created with seed N to draw the same numbers as new Random(N), so they can replay
 * random values. Helper methods reduce registry contents to compact strings: an attribute modifier
 * becomes " name" followed by an operation sign and an amount, and a tab becomes its item paths
 * joined by spaces.
 */
package aaah.loere_dami.silly;

import aaah.loere_dami.silly.effect.ModEffects;
import aaah.loere_dami.silly.item.ModItems;
import aaah.loere_dami.silly.particle.Confetti;
import aaah.loere_dami.silly.particle.ModParticles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.List;
import java.util.Random;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.StandInLauncher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GameplayTest {
    @BeforeAll
    static void load() throws Exception {
        StandInLauncher.load();
    }

    @Test
    void sugarRushJittersViewAndAddsKnockback() {
        // The sheep starts with yaw 0, so after one effect tick its yaw is the level's first
        // nextFloat minus 0.5, which is a jitter in [-0.5, 0.5).
        var sheep = new Sheep(new ServerLevel(5));
        var effect = ModEffects.SugarRush.value();
        effect.applyEffectTick(sheep, 0);
        assertEquals(new Random(5).nextFloat() - 0.5F, sheep.getYRot());
        // With duration 7 and amplifier 0 the effect must still tick.
        assertTrue(effect.shouldApplyEffectTickThisTick(7, 0));
        assertEquals(" attack_knockback+2.0", modifiers("sugar_rush"));
    }

    @Test
    void growingAndShrinkingModifiers() {
        // The '*' amounts are added to the total multiplier, so each 0.5 here scales the final
        // value by 1.5, while knockback and safe fall distance receive flat additions.
        assertEquals(" scale*0.5 attack_damage*0.5 attack_knockback+0.5 movement_speed*0.5 block_break_speed*0.5 block_interaction_range*0.5"
                + " entity_interaction_range*0.5 jump_strength*0.5 safe_fall_distance+10.0 step_height*0.5 gravity*0.5", modifiers("growing"));
        // The float literals are widened to double so that the expected text carries the same
        // float rounding as the stored amounts, rather than printing as 0.05 or -0.01.
        assertEquals(" scale*-0.5 attack_damage*-0.5 attack_knockback+-0.5 block_break_speed*-0.5 jump_strength+" + (double) 0.05F
                + " safe_fall_distance+10.0 gravity*" + (double) -0.01F, modifiers("shrinking"));
    }

    @Test
    void dispensersFirePoppersAndBlowBlowers() {
        var level = new ServerLevel(5);
        // Three poppers go in and two come back, so each shot uses one popper.
        assertEquals(2, dispense(level, Direction.WEST, new ItemStack(ModItems.PartyPopper.get(), 3)).getCount());
        // Facing west from the origin, exactly 100 confetti particles start at (-1.5, 0.5, 0.5)
        // and move west at a speed of at least 0.5 along x.
        assertEquals(100, level.particles.stream().filter(p -> p.type() == ModParticles.CONFETTI_PARTICLES.get() && p.x() == -1.5 && p.y() == 0.5 && p.z() == 0.5 && p.xd() <= -0.5).count());
        var stack = new ItemStack(ModItems.PartyBlower.get());
        // The player stands at x -0.5, which is the block west of the dispenser.
        var player = add(new Player(level, false), -1);
        // A blow east into empty space and a blow west at a player both hand back the same stack.
        assertEquals(List.of(stack, stack), List.of(dispense(level, Direction.EAST, stack), dispense(level, Direction.WEST, stack)));
        var sheep = add(new Sheep(level), 1);
        dispense(level, Direction.EAST, stack);
        // Only two sounds are recorded, the popper at block (-2, 0, 0) and one blower sound at (1,
        // 0, 0), so the two earlier blows that pushed nobody made no sound.
        assertEquals("[silly:party_popper [-2, 0, 0], silly:party_blower [1, 0, 0]]", level.sounds.stream().map(s -> s.sound().location() + " " + s.pos()).toList().toString());
        // The sheep one block east is pushed 1.2 along x, the blower loses one point of
        // durability, and the player to the west stays still.
        assertEquals("(1.2, 0.0, 0.0) 1 (0.0, 0.0, 0.0)", sheep.getDeltaMovement() + " " + stack.getDamageValue() + " " + player.getDeltaMovement());
        level = new ServerLevel(5);
        var entity = add(new Entity(level, 1, 1), 1);
        // At damage 63 the next use breaks the blower and leaves an empty stack, yet it still
        // pushes the entity in front of it by 1.0.
        stack.setDamageValue(63);
        assertTrue(dispense(level, Direction.EAST, stack).isEmpty());
        assertEquals("(1.0, 0.0, 0.0)", entity.getDeltaMovement().toString());
    }

    @Test
    void onlyStillJebSheepSpin() {
        // Only a sheep named jeb_ that stands still turns, by 20 degrees in one goal tick, while a
        // sheep with another name or one moving at 0.4 keeps yaw 0.
        assertEquals(List.of(20F, 0F, 0F), List.of(spin("jeb_", 0), spin("Dolly", 0), spin("jeb_", 0.4)));
    }

    @Test
    void confettiIsBrightAndFades() {
        var type = ModParticles.CONFETTI_PARTICLES.get();
        // The particle is created through the provider that the mod registered for the confetti
        // type.
        var confetti = (Confetti) ((Confetti.Provider) StandInLauncher.PARTICLE_PROVIDERS.getProviders().get(type)).createParticle(type, new ClientLevel(5), 0, 0, 0, 0, 0, 0);
        var random = new Random(5);
        // The colour comes from the level's first two floats: a hue in [0, 360) and a saturation
        // in [50, 100), both taken at full value.
        assertEquals(rgb(random.nextFloat() * 360, random.nextFloat() * 50 + 50), List.of(confetti.rCol, confetti.gCol, confetti.bCol));
        confetti.tick();
        // After one tick the gravity is 0.1, the lifetime is 500 ticks and the alpha has fallen by
        // one five-hundredth.
        assertEquals(List.of(0.1F, 500F, 1 - 1F / 500), List.of(confetti.gravity, (float) confetti.lifetime, confetti.alpha));
    }

    @Test
    void hsvToRgbGivesKnownColours() {
        // The hue is in degrees and the saturation and value are in percent, so hues 0, 120 and
        // 240 give pure red, green and blue, and hue 300 at 50% gives (1, 0.5, 1).
        assertEquals(List.of(List.of(1F, 0F, 0F), List.of(0F, 1F, 0F), List.of(0F, 0F, 1F), List.of(1F, 0.5F, 1F)), List.of(rgb(0, 100), rgb(120, 100), rgb(240, 100), rgb(300, 50)));
    }

    @Test
    void creativeTabsListTheirItems() {
        // The trailing space matters, because replace(" ", "_fake_candle ") turns "white
        // light_gray " into "white_fake_candle light_gray_fake_candle " and the two colour lists
        // then join cleanly.
        var colours = "white light_gray gray black brown red orange yellow lime green cyan light_blue blue purple magenta pink ";
        assertEquals("party_popper party_blower copper_clown_horn finger_trap jelly_bean reactive_slime_ball cheeseball", tab("silly_items"));
        assertEquals("gag_candle fake_candle " + colours.replace(" ", "_fake_candle ") + colours.replace(" ", "_gag_candle ") + "reactive_honey reactive_slime jelly_bean_block", tab("silly_blocks"));
    }

    /**
     * Fills the tab, then checks that its icon is the first listed item and that its display name
     * string is a key in the bundled en_us.json, before returning the item paths joined by spaces.
     */
    private static String tab(String name) {
        var tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(ResourceLocation.fromNamespaceAndPath("silly", name));
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
        assertEquals(tab.getDisplayItems().get(0).getItem(), tab.getIconItem().getItem());
        assertTrue(JsonParser.parseReader(new InputStreamReader(GameplayTest.class.getResourceAsStream("/assets/silly/lang/en_us.json"))).getAsJsonObject().has(tab.getDisplayName().getString()));
        return String.join(" ", tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath()).toList());
    }

    private static ItemStack dispense(ServerLevel level, Direction facing, ItemStack stack) {
        // Runs the dispense behaviour registered for the item from a dispenser at the origin
        // facing the given way, and returns the stack that is left.
        return DispenserBlock.DISPENSER_REGISTRY.get(stack.getItem()).dispense(new BlockSource(level, new BlockPos(0, 0, 0), Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, facing)), stack);
    }

    private static <T extends Entity> T add(T entity, int x) {
        // Centres the entity in block x on the x axis and in block 0 on the z axis before adding
        // it to its level.
        entity.setPos(x + 0.5, 0, 0.5);
        entity.level().addFreshEntity(entity);
        return entity;
    }

    /**
     * Runs one goal-selector tick for a sheep with the given name and x speed and returns its yaw;
     * if the sheep turned, it must also be looking 1.3 high along the unit vector of its new
     * facing.
     */
    private static float spin(String name, double speed) {
        var sheep = new Sheep(new ServerLevel(5));
        sheep.setCustomName(Component.literal(name));
        sheep.setDeltaMovement(new Vec3(speed, 0, 0));
        sheep.level().addFreshEntity(sheep);
        sheep.goalSelector.tick();
        Vec3 facing = Vec3.directionFromRotation(0, sheep.getYRot());
        LookControl look = sheep.getLookControl();
        if (sheep.getYRot() != 0) assertEquals(List.of(facing.x, 1.3, facing.z), List.of(look.getWantedX() - sheep.getX(), look.getWantedY(), look.getWantedZ() - sheep.getZ()));
        return sheep.getYRot();
    }

    // + added value, * multiplied total
    private static String modifiers(String effect) {
        var text = new StringBuilder();
        // split("\\.")[1] drops the attribute key's prefix, so generic.scale becomes scale, and
        // the sign is picked by operation ordinal, where 'b' marks a multiplier on the base value.
        BuiltInRegistries.MOB_EFFECT.get(ResourceLocation.fromNamespaceAndPath("silly", effect)).createModifiers(0, (attribute, modifier) -> text.append(" "
                + BuiltInRegistries.ATTRIBUTE.getKey(attribute.value()).getPath().split("\\.")[1] + "+b*".charAt(modifier.operation().ordinal()) + modifier.amount()));
        return text.toString();
    }

    private static List<Float> rgb(float h, float s) {
        // Calls hsvToRgb once for each channel index 0, 1 and 2 at value 100, giving [r, g, b].
        return List.of(0, 1, 2).stream().map(i -> Confetti.hsvToRgb(h, s, 100, i)).toList();
    }
}
