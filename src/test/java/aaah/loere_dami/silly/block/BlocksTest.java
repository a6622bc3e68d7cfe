/*
 * Checks the random-tick behaviour of the gag and fake candle blocks, the step-on effect of the
 * jelly bean block, and the properties of the reactive slime and honey blocks. Each tick or step
 * runs on a freshly seeded level with the block at the origin, so results depend only on the seed.
 * The candle tests loop over every registered block of one class, and the all helper requires
 * exactly 17 of them.
 */
package aaah.loere_dami.silly.block;

import aaah.loere_dami.silly.block.custom.FakeCakeCandle;
import aaah.loere_dami.silly.block.custom.FakeCandle;
import aaah.loere_dami.silly.block.custom.GagCakeCandle;
import aaah.loere_dami.silly.block.custom.GagCandle;

import static net.minecraft.world.level.block.CandleBlock.LIT;
import static net.minecraft.world.level.block.CandleBlock.WATERLOGGED;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HoneyBlock;
import net.minecraft.world.level.block.SlimeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.fml.loading.StandInLauncher;
import net.neoforged.neoforge.registries.DeferredHolder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlocksTest {
    private static final BlockPos POS = new BlockPos(0, 0, 0);

    @BeforeAll
    static void load() throws Exception {
        StandInLauncher.load();
    }

    @Test
    void gagCandlesLightThemselves() {
        // A default candle is unlit and dry, and a single random tick must leave it lit and
        // otherwise unchanged.
        for (Block block : all(GagCandle.class)) assertEquals(block.defaultBlockState().setValue(LIT, true), tick(block.defaultBlockState()));
    }

    @Test
    void gagCandlesStayAsTheyAreIfWaterloggedOrLit() {
        for (Block block : all(GagCandle.class)) {
            // A waterlogged state and an already lit state must both come back exactly as they
            // were placed.
            for (BlockState state : List.of(block.defaultBlockState().setValue(WATERLOGGED, true), block.defaultBlockState().setValue(LIT, true))) assertEquals(state, tick(state));
        }
    }

    @Test
    void gagCakeCandlesAreLitAgain() {
        for (Block block : all(GagCakeCandle.class)) assertEquals(block.defaultBlockState().setValue(LIT, true), tick(block.defaultBlockState()));
    }

    @Test
    void fakeCandlesPutThemselvesOutAndStayOut() {
        for (Block block : all(FakeCandle.class)) {
            // A lit fake candle is put out, and an unlit one stays unlit.
            assertEquals(block.defaultBlockState(), tick(block.defaultBlockState().setValue(LIT, true)));
            assertEquals(block.defaultBlockState(), tick(block.defaultBlockState()));
        }
    }

    @Test
    void fakeCakeCandlesArePutOut() {
        for (Block block : all(FakeCakeCandle.class)) assertEquals(block.defaultBlockState(), tick(block.defaultBlockState().setValue(LIT, true)));
    }

    @Test
    void jellyBeanBlockLengthensTheEffectsOfWhoeverStepsOnIt() {
        // With seed 0, each of the two effects gains one tick, going from 100 to 101, and keeps
        // its amplifier.
        assertEquals(List.of("101/0", "101/1"), step(new ServerLevel(0), 2));
    }

    @Test
    void jellyBeanBlockRarelyLengthensAnEffectBy20TicksAndRaisesIt() {
        // seed 5184's first nextFloat() is under 0.001
        assertEquals(List.of("120/1"), step(new ServerLevel(5184), 1));
    }

    @Test
    void jellyBeanBlockTouchesOnlyFiveOfMoreEffects() {
        // Only the effects at amplifiers 0 to 4 gain a tick, and those at 5 and 6 stay at 100.
        assertEquals(List.of("101/0", "101/1", "101/2", "101/3", "101/4", "100/5", "100/6"), step(new ServerLevel(0), 7));
    }

    @Test
    void jellyBeanBlockChangesNothingOnTheClientOrForANonLivingEntity() {
        // On a client level the effect keeps its 100 ticks.
        assertEquals(List.of("100/0"), step(new ClientLevel(0), 1));
        ServerLevel level = new ServerLevel(0);
        stepOn(level, new Entity(level, 1, 1));
        // Stepping with a plain entity must not draw from the level's random, so its next float
        // still equals the first float of a fresh seed-0 level.
        assertEquals(new ServerLevel(0).random.nextFloat(), level.random.nextFloat());
    }

    @Test
    void reactiveSlimeAndHoneyAreSlimeAndHoneyWithTheirOwnProperties() {
        // assertInstanceOf returns the checked value, so each block is kept for the property
        // checks.
        Block slime = assertInstanceOf(SlimeBlock.class, ModBlocks.ReactiveSlimeBlock.get());
        Block honey = assertInstanceOf(HoneyBlock.class, ModBlocks.ReactiveHoneyBlock.get());
        // Slime keeps vanilla slime friction at normal speed, while honey gets friction 1 and a
        // speed factor of 1.1.
        assertEquals(List.of(Blocks.SLIME_BLOCK.getFriction(), 1F, 1F, 1.1F),
                List.of(slime.getFriction(), slime.getSpeedFactor(), honey.getFriction(), honey.getSpeedFactor()));
    }

    private static List<Block> all(Class<?> type) {
        // Keeps every registered mod block that is an instance of the given class.
        List<Block> blocks = ModBlocks.BLOCKS.getEntries().stream().<Block>map(DeferredHolder::get).filter(type::isInstance).toList();
        assertEquals(17, blocks.size());
        return blocks;
    }

    private static BlockState tick(BlockState state) {
        ServerLevel level = new ServerLevel(0);
        // Flag 3 both updates neighbours and sends the change to clients.
        level.setBlock(POS, state, 3);
        // A state that does not take random ticks is returned just as it was placed.
        if (state.isRandomlyTicking()) state.randomTick(level, POS, level.random);
        return level.getBlockState(POS);
    }

    // effect i: 100 ticks at amplifier i
    private static List<String> step(Level level, int count) {
        // Seven effects are listed, so count can be at most 7.
        var effects = List.of(MobEffects.MOVEMENT_SPEED, MobEffects.MOVEMENT_SLOWDOWN, MobEffects.DIG_SPEED, MobEffects.DIG_SLOWDOWN,
                MobEffects.DAMAGE_BOOST, MobEffects.JUMP, MobEffects.REGENERATION);
        Sheep sheep = new Sheep(level);
        for (int i = 0; i < count; i++) sheep.addEffect(new MobEffectInstance(effects.get(i), 100, i));
        stepOn(level, sheep);
        // Each active effect is rendered as duration/amplifier, for example 101/0.
        return sheep.getActiveEffects().stream().map(e -> e.getDuration() + "/" + e.getAmplifier()).toList();
    }

    private static void stepOn(Level level, Entity entity) {
        Block block = ModBlocks.JellyBeanBlockBlock.get();
        // Calls stepOn directly with the default state at the origin, without placing the block in
        // the level.
        block.stepOn(level, POS, block.defaultBlockState(), entity);
    }
}
