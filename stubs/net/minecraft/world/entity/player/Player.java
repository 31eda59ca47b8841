// Stand-in (stubs/) for Minecraft 1.20.1 / Forge 47: only what maizmod calls, not the real code.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Hands are the inventory's selected slot and off hand; creative play is the instabuild ability. */
public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    @Nullable public AbstractContainerMenu f_36096_;
    /** The last message shown to the player, and whether it went to the action bar. */
    @Nullable public Component lastMessage;
    public boolean lastMessageOnActionBar;

    protected Player(Level level) { super(EntityType.f_20532_, level); }

    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public FoodData m_36324_() { return foodData; }
    public boolean m_7500_() { return abilities.f_35937_; }

    /**
     * The eye height is fixed at the standing value, whereas the game's changes with pose.
     */
    @Override public float m_20192_() { return 1.62F; }
    @Override public ItemStack m_21205_() { return inventory.m_36056_(); }
    @Override public ItemStack m_21206_() { return inventory.f_35976_.get(0); }

    @Override public void m_21008_(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.f_35974_.set(inventory.f_35977_, stack);
        else inventory.f_35976_.set(0, stack);
    }

    /**
     * Stats are not recorded here, unlike the game's player.
     */
    public void m_36246_(Stat<?> stat) {}
    public void m_36220_(ResourceLocation stat) {}

    public boolean m_36356_(ItemStack stack) { return inventory.m_36054_(stack); }

    @Nullable
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        // The item is spawned without throw motion, thrower or pickup delay. The game throws a
        // dropped item forward and delays its pickup.
        ItemEntity entity = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        m_9236_().m_7967_(entity);
        return entity;
    }

    public boolean m_36391_(boolean ignoreHunger) { return abilities.f_35934_ || ignoreHunger || foodData.m_38721_(); }

    public void m_5661_(Component message, boolean actionBar) {
        lastMessage = message;
        lastMessageOnActionBar = actionBar;
    }
}
