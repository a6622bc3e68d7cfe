/*
 * Checks what each mod item does when used, in survival and in creative: the sounds it plays, the
 * particles, the pushes, the durability and stack use, the effects and the cooldowns. Each check
 * builds a player at the origin on a fresh seeded level, holding the item in the main hand, places
 * any target straight ahead along +z, and calls the item's use or entity-interaction method
 * directly. Helpers then read back the recorded sounds, the exact length of the cooldown and the
 * active effects.
 */
package aaah.loere_dami.silly.item;

import aaah.loere_dami.silly.effect.ModEffects;
import aaah.loere_dami.silly.particle.ModParticles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.StandInLauncher;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
    private static final InteractionHand HAND = InteractionHand.MAIN_HAND;

    @BeforeAll
    static void load() throws Exception {
        StandInLauncher.load();
    }

    @Test
    void partyPopperPopsCoolsDownAndIsUsedUpUnlessCreative() {
        for (boolean creative : new boolean[] {false, true}) {
            Player player = holding(new ServerLevel(0), creative, ModItems.PartyPopper.get(), 2);
            use(player);
            assertSound(player, 0, "silly:party_popper");
            assertCooldown(player, 40);
            // Survival uses one of the two poppers, while creative keeps both.
            assertEquals(creative ? 2 : 1, player.getItemInHand(HAND).getCount());
        }
    }

    @Test
    void partyPopperThrowsConfettiFromTheHandOnTheClient() {
        Player player = holding(new ClientLevel(0), false, ModItems.PartyPopper.get(), 2);
        use(player);
        // The client side spawns exactly 100 particles.
        assertEquals(100, player.level().particles.size());
        for (Level.SentParticle particle : player.level().particles) {
            // Each particle starts at x 0, at y 1.8*0.85 - 0.7 (about 0.83), and 0.5 along z.
            assertEquals(List.of(ModParticles.CONFETTI_PARTICLES.get(), 0.0, 1.8F * 0.85 - 0.5 - 0.2, 0.5), List.of(particle.type(), particle.x(), particle.y(), particle.z()));
            // The velocity lies 0.5 away from (0, 0, 1), which means a forward speed of one plus a
            // random spread of length 0.5.
            assertEquals(0.25, new Vec3(particle.xd(), particle.yd(), particle.zd() - 1).lengthSqr(), 1e-9);
        }
    }

    @Test
    void partyBlowerPushesTheMobInSightHarderWhenSprintingAndWearsUnlessCreative() {
        for (boolean creative : new boolean[] {false, true}) {
            Player player = holding(new ServerLevel(0), creative, ModItems.PartyBlower.get(), 1);
            // Sprinting is set only on the creative pass, so that pass also checks that sprinting
            // doubles the push.
            player.setSprinting(creative);
            ItemStack blower = player.getItemInHand(HAND);
            Sheep sheep = at(new Sheep(player.level()), 1.5);
            use(player);
            assertSound(player, 0, "silly:party_blower");
            // The sheep 1.5 ahead is pushed 1.5 along z, or 3.0 when the player is sprinting.
            assertEquals(List.of(0.0, 0.0, creative ? 3.0 : 1.5), xyz(sheep.getDeltaMovement()));
            // Survival costs one point of durability, and creative costs none.
            assertEquals(creative ? 0 : 1, blower.getDamageValue());
            assertCooldown(player, 20);
            // At damage 63 the next survival use breaks the blower and leaves a count of 0, while
            // creative keeps it.
            blower.setDamageValue(63);
            use(player);
            assertEquals(creative ? 1 : 0, blower.getCount());
        }
    }

    @Test
    void partyBlowerPushesNoPlayerAndNobodyOutOfReach() {
        // At z 1.5 the target is a player, and at z 3 it is a sheep out of reach; neither is
        // pushed and the blower does not wear, but the sound and cooldown still happen.
        for (double z : new double[] {1.5, 3}) {
            Player player = holding(new ServerLevel(0), false, ModItems.PartyBlower.get(), 1);
            Entity target = at(z == 1.5 ? new Player(player.level(), false) : new Sheep(player.level()), z);
            use(player);
            assertSound(player, 0, "silly:party_blower");
            assertCooldown(player, 20);
            assertEquals(List.of(0.0, 0.0, 0.0), xyz(target.getDeltaMovement()));
            assertEquals(0, player.getItemInHand(HAND).getDamageValue());
        }
    }

    @Test
    void copperClownHornTootsAndCoolsDown() {
        Player player = holding(new ServerLevel(0), false, ModItems.CopperClownHorn.get(), 1);
        use(player);
        assertSound(player, 0, "silly:clown_horn");
        assertCooldown(player, 20);
    }

    @Test
    void fingerTrapCatchesTheMobOrThePlayerAndRestsWhileCoolingDown() {
        for (int seed : new int[] {0, 4096}) { // first nextFloat 0.73: a hit; 0.098: a miss
            boolean hit = seed == 0;
            // The miss pass uses a creative player.
            Player player = holding(new ServerLevel(seed), !hit, ModItems.FingerTrap.get(), 2);
            Sheep sheep = at(new Sheep(player.level()), 1.5);
            ItemStack stack = player.getItemInHand(HAND);
            // It interacts twice, and the second try falls inside the cooldown, so only one sound
            // is recorded.
            for (int i = 0; i < 2; i++) stack.getItem().interactLivingEntity(stack, player, sheep, HAND);
            // A hit sounds at the sheep's block (z 1), and a miss sounds at the player's block (z
            // 0).
            assertSound(player, hit ? 1 : 0, hit ? "silly:finger_trap_hit" : "silly:finger_trap_missed");
            // Whoever is caught, the sheep on a hit or the player on a miss, gets weakness and
            // mining fatigue for 800 ticks at amplifier 6.
            assertEquals(List.of(List.of(MobEffects.WEAKNESS, 800, 6), List.of(MobEffects.DIG_SLOWDOWN, 800, 6)), effects(hit ? sheep : player));
            // A hit uses up one trap and cools down for 200 ticks, while a miss keeps both traps
            // and cools down for 800.
            assertEquals(hit ? 1 : 2, stack.getCount());
            assertCooldown(player, hit ? 200 : 800);
        }
    }

    @Test
    void jellyBeanIsFastFoodThatMayGiveARandomEffect() {
        ItemStack bean = new ItemStack(ModItems.JellyBean.get());
        FoodProperties food = bean.get(DataComponents.FOOD);
        // The checks are nutrition 3, a saturation modifier of 0.25, fast eating, always edible,
        // and a chance of 0.5 for the first food effect.
        assertEquals(List.of(3, 0.25F, true, true, 0.5F), List.of(food.nutrition(), food.saturationModifier(), food.fast(), food.canAlwaysEat(), food.effects().get(0).probability()));
        assertTrue(ModFoodProperties.JELLY_BEAN_EFFECTS.containsAll(List.of(ModEffects.SugarRush, ModEffects.Growing, ModEffects.Shrinking)));
        Player player = new Player(new ServerLevel(4096), false); // first nextFloat 0.098 < 0.5
        player.eat(player.level(), bean);
        // After eating, the player holds exactly one effect, which is one of the jelly bean
        // effects for 200 ticks at amplifier 0.
        assertTrue(ModFoodProperties.JELLY_BEAN_EFFECTS.stream().anyMatch(e -> effects(player).equals(List.of(List.of(e, 200, 0)))));
    }

    @Test
    void cheeseBallIsFastFood() {
        assertEquals(new FoodProperties(3, 2F, true, false, List.of()), new ItemStack(ModItems.CheeseBall.get()).get(DataComponents.FOOD));
    }

    private static Player holding(Level level, boolean creative, Item item, int count) {
        Player player = new Player(level, creative);
        player.setItemInHand(HAND, new ItemStack(item, count));
        return player;
    }

    /**
     * Places the entity at (0, 0, z) and adds it to its level.
     */
    private static <T extends Entity> T at(T entity, double z) {
        entity.setPos(0, 0, z);
        entity.level().addFreshEntity(entity);
        return entity;
    }

    private static void use(Player player) {
        player.getItemInHand(HAND).getItem().use(player.level(), player, HAND);
    }

    private static void assertSound(Player player, int z, String sound) {
        // Requires exactly one recorded sound, at block (0, 1, z) and with the given id.
        assertEquals(List.of(List.of(new BlockPos(0, 1, z), sound)), player.level().sounds.stream().map(s -> List.of(s.pos(), s.sound().location().toString())).toList());
    }

    private static void assertCooldown(Player player, int ticks) {
        Item item = player.getItemInHand(HAND).getItem();
        // After ticks minus 1 ticks the item must still be cooling down, and one more tick must
        // end it, which pins the cooldown to exactly that many ticks.
        for (int i = 1; i < ticks; i++) player.getCooldowns().tick();
        assertTrue(player.getCooldowns().isOnCooldown(item));
        player.getCooldowns().tick();
        assertFalse(player.getCooldowns().isOnCooldown(item));
    }

    private static List<?> effects(LivingEntity entity) {
        // Each active effect becomes [effect, duration, amplifier].
        return entity.getActiveEffects().stream().map(e -> List.of(e.getEffect(), e.getDuration(), e.getAmplifier())).toList();
    }

    private static List<Double> xyz(Vec3 vec) {
        return List.of(vec.x, vec.y, vec.z);
    }
}
