// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    public Properties properties() { return properties; }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.m_83144_(); }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return properties.hasCollision ? m_5940_(state, level, pos, context) : Shapes.m_83040_();
    }

    public VoxelShape m_7952_(BlockState state, BlockGetter level, BlockPos pos) { return m_5940_(state, level, pos, CollisionContext.m_82749_()); }
    public boolean m_7923_(BlockState state) { return false; }
    public RenderShape m_7514_(BlockState state) { return RenderShape.MODEL; }

    /** A block entity goes when its block is replaced by another block. */
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        if (state.hasBlockEntity() && !state.m_60713_(newState.m_60734_())) level.m_46747_(pos);
    }

    public BlockState m_6843_(BlockState state, Rotation rotation) { return state; }
    public BlockState m_6943_(BlockState state, Mirror mirror) { return state; }
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {}
    public void m_6861_(BlockState state, Level level, BlockPos pos, Block neighbor, BlockPos neighborPos, boolean moving) {}
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) { return true; }

    /** No loot tables are loaded here, so a block drops nothing unless it says otherwise. */
    public List<ItemStack> m_49635_(BlockState state, LootParams.Builder params) { return List.of(); }

    public boolean m_6724_(BlockState state) { return properties.isRandomlyTicking; }
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    @FunctionalInterface
    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    public static class Properties {
        MapColor mapColor;
        boolean hasCollision = true;
        boolean canOcclude = true;
        float destroyTime;
        float explosionResistance;
        SoundType soundType = SoundType.f_56742_;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        /**
         * Null unless set, like isViewBlocking; Minecraft's default tests whether the state blocks
         * motion with a full collision shape.
         */
        StatePredicate isSuffocating;
        StatePredicate isViewBlocking;
        boolean isRandomlyTicking;
        public boolean replaceable;

        public static Properties m_284310_() { return new Properties(); }

        /**
         * Copies only the fields kept here; Minecraft's copy also carries friction, speed and jump
         * factors and the tool requirement for drops.
         */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties from = block.properties, p = new Properties();
            p.mapColor = from.mapColor;
            p.hasCollision = from.hasCollision;
            p.canOcclude = from.canOcclude;
            p.destroyTime = from.destroyTime;
            p.explosionResistance = from.explosionResistance;
            p.soundType = from.soundType;
            p.lightEmission = from.lightEmission;
            p.isSuffocating = from.isSuffocating;
            p.isViewBlocking = from.isViewBlocking;
            p.isRandomlyTicking = from.isRandomlyTicking;
            p.replaceable = from.replaceable;
            return p;
        }

        public Properties m_284180_(MapColor color) { mapColor = color; return this; }
        public Properties m_60910_() { hasCollision = false; canOcclude = false; return this; }
        public Properties m_60955_() { canOcclude = false; return this; }
        public Properties m_60913_(float destroyTime, float resistance) { this.destroyTime = destroyTime; explosionResistance = resistance; return this; }
        public Properties m_60978_(float strength) { return m_60913_(strength, strength); }
        public Properties m_60918_(SoundType sound) { soundType = sound; return this; }
        public Properties m_60953_(ToIntFunction<BlockState> light) { lightEmission = light; return this; }
        public Properties m_60960_(StatePredicate predicate) { isSuffocating = predicate; return this; }
        public Properties m_60971_(StatePredicate predicate) { isViewBlocking = predicate; return this; }
        public Properties m_60977_() { isRandomlyTicking = true; return this; }
        public Properties m_280170_() { replaceable = true; return this; }
    }
}
