/*
 * Builds a 280×180 centred panel with a logo button and a "more" button that open configured URLs,
 * a two-column grid of offer buttons and a restock countdown. The offer list is taken from
 * ClientConfig.offers and all buttons are created in the constructor; the layout method, re-run by
 * func_146280_a, only positions them. Clicking an offer with stock that the local balance covers
 * lowers both at once and sends a confirm packet with the list id and offer index.
 */
package org.zalvetro.banking.side.client.gui;

import java.awt.Desktop;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.zalvetro.banking.BankingMod;
import org.zalvetro.banking.common.network.packet.PacketOfferConfirm;
import org.zalvetro.banking.common.network.packet.PacketStorageRequest;
import org.zalvetro.banking.common.trade.Offer;
import org.zalvetro.banking.common.trade.OfferList;
import org.zalvetro.banking.side.client.config.ClientConfig;
import org.zalvetro.banking.side.client.gui.comp.GuiSimpleButton;
import org.zalvetro.banking.side.client.gui.comp.GuiTexturedButton;
import org.zalvetro.banking.side.client.gui.texture.Icon;
import org.zalvetro.banking.side.client.gui.texture.ResourceTexture;
import org.zalvetro.banking.side.client.gui.texture.Texture;
import org.zalvetro.banking.side.client.gui.util.Dimension;
import org.zalvetro.banking.side.client.gui.util.Insets;
import org.zalvetro.banking.side.client.gui.util.Rectangle;
import org.zalvetro.banking.side.client.gui.util.Translator;
import org.zalvetro.banking.side.client.trade.COfferList;

import ru.talvevo.economy.EconomyMod;

public class GuiBankingScreen extends GuiScreen {
	/**
	 * Panel background, stretched over rect each frame.
	 */
	private static final Icon FRAME = ResourceTexture.of("bankingmod", "textures/gui/frame.background.png").asIcon();
	
	/**
	 * Does nothing where Desktop or its BROWSE action is unsupported; a malformed URL or browse
	 * failure is printed and swallowed, so the screen keeps running.
	 */
	private static void openUrl(final String url) {
		try {
			final Desktop desktop = Desktop.isDesktopSupported() ? Desktop.getDesktop() : null;
			if(desktop != null && desktop.isSupported(Desktop.Action.BROWSE))
				desktop.browse(new URI(url));
		} catch(final Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Days are shown whole, hours mod 24 and minutes mod 60, parts space-separated. Example:
	 * 3,725,000 ms gives d 0, h 1, m 62, s 3725, so the text is 1 hour and 2 minutes with no
	 * seconds, since total minutes is not under 5. Zero gives only a seconds part of 0.
	 */
	private static String convertTime(final TimeUnit unit, final long time) {
		final long d = unit.toDays(time);
		final long h = unit.toHours(time);
		final long m = unit.toMinutes(time);
		final long s = unit.toSeconds(time);
		final StringBuilder builder = new StringBuilder();
		if(d > 0) builder.append(d).append("дн");
		if(h > 0) {
			if(builder.length() != 0) builder.append(" ");
			builder.append(h % 24).append("ч");
		}
		if(m > 0) {
			if(builder.length() != 0) builder.append(" ");
			builder.append(m % 60).append("м");
		}
		// Seconds are shown only when less than five minutes remain
		if(m < 5) {
			if(builder.length() != 0) builder.append(" ");
			builder.append(s % 60).append("с");
		}
		return builder.toString();
	}
	
	/**
	 * Same reference as ClientConfig.offers at construction; null means no offer buttons and no
	 * countdown.
	 */
	private final OfferList offers;
	private final Rectangle rect = new Rectangle(280, 180);
	private final GuiTexturedButton btnLogo;
	private final GuiTexturedButton btnMore;
	private final ButtonOffer[] btnOffers;
	private int updateTicks = 0;
	
	public GuiBankingScreen() {
		this.offers = ClientConfig.offers;
		btnLogo = new GuiTexturedButton("") {
			@Override
			public void click() {
				openUrl(ClientConfig.logoUrl);
			}
		};
		this.field_146292_n.add(btnLogo);
		btnLogo.field_146120_f = 140;
		btnLogo.field_146121_g = 75;
		Texture texture = ResourceTexture.of("bankingmod", "textures/gui/btn.logo.png");
		// Top half of the texture is the idle look, bottom half the hover look.
		btnLogo.setTextureIdle(texture.asSprite(0.0f, 0.0f, 1.0f, 0.5f).asIcon());
		btnLogo.setTextureHover(texture.asSprite(0.0f, 0.5f, 1.0f, 1.0f).asIcon());
		if(offers != null) {
			btnOffers = new ButtonOffer[offers.size()];
			for(int i = 0; i < btnOffers.length; i++) {
				// The offer's position, sent to the server.
				final int index = i;
				ButtonOffer button = new ButtonOffer(offers.get(index)) {
					@Override
					public void click() {
						// Stock and local balance drop before any server reply. Example: cost 50,
						// balance 120, remain 3 gives balance 70 and remain 2; with remain 0 or
						// balance under 50 the click does nothing.
						if(getOffer().getRemain() > 0 && getOffer().getCost() <= EconomyMod.localMoneyBalance) {
							EconomyMod.localMoneyBalance -= getOffer().getCost();
							getOffer().setRemain(getOffer().getRemain() - 1);
							BankingMod.getNetworkManager().getChannel().sendToServer(new PacketOfferConfirm(getOffers().getId(), index));
						}
					}
				};
				btnOffers[i] = button;
				field_146292_n.add(button);
			}
		} else btnOffers = new ButtonOffer[0];
		btnMore = new GuiTexturedButton(Translator.translate("banking.more")) {
			@Override
			protected void drawTitle(final Minecraft mc, final int mouseX, final int mouseY) {
				// Title centred for 8 pixels of text, so height 16 puts it 4 pixels down; colour
				// depends on field_146124_l and hover.
				func_73732_a(mc.field_71466_p, field_146126_j, field_146128_h + (field_146120_f / 2), field_146129_i + (field_146121_g - 8) / 2, field_146124_l ? (isMouseInside() ? 16777120 : 14737632) : 6250336);
			}
			
			@Override
			public void click() {
				openUrl(ClientConfig.buyUrl);
			}
		};
		this.field_146292_n.add(btnMore);
		btnMore.field_146120_f = 180;
		btnMore.field_146121_g = 16;
		texture = ResourceTexture.of("bankingmod", "textures/gui/btn.more.png");
		btnMore.setTextureIdle(texture.asSprite(0.0f, 0.0f, 1.0f, 0.5f).asIcon(new Dimension(180, 16), new Insets(4)));
		btnMore.setTextureHover(texture.asSprite(0.0f, 0.5f, 1.0f, 1.0f).asIcon(new Dimension(180, 16), new Insets(4)));
	}
	
	public OfferList getOffers() {return offers;}
	
	/**
	 * updateTicks starts at 0, so the first call sends at once; it counts down on every call, from
	 * both the tick and the layout method, so a resize also uses up a count. On reaching 0 or less
	 * it resets to 100 and requests storage for the list; nothing is sent while offers is null.
	 */
	private void updateOffers() {
		if(offers != null) {
			if(--updateTicks <= 0) {
				updateTicks = 100;
				BankingMod.getNetworkManager().getChannel().sendToServer(new PacketStorageRequest(offers));
			}
		}
	}
	
	@Override
	protected void func_73864_a(final int mouseX, final int mouseY, final int button) {
		if(button == 0) {
			// Only the left button is handled, and the loop stops at the first button whose
			// func_146116_c returns true, so at most one button reacts.
			for(final Object comp : field_146292_n) if(((GuiButton)comp).func_146116_c(field_146297_k, mouseX, mouseY)) break;
		}
	}
	
	@Override
	public void func_146280_a(final Minecraft mc, final int width, final int height) {
		field_146297_k = mc;
		field_146289_q = mc.field_71466_p;
		field_146294_l = width;
		field_146295_m = height;
		func_73866_w_();
	}
	
	@Override
	public void func_73876_c() {
		super.func_73876_c();
		updateOffers();
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		updateOffers();
		// Centres the panel: a 480×270 screen puts it at 100, 45.
		rect.setLocation((field_146294_l - rect.getWidth()) / 2, (field_146295_m - rect.getHeight()) / 2);
		btnLogo.field_146128_h = rect.getX() + (rect.getWidth() - btnLogo.field_146120_f) / 2;
		// The 75-high logo sits 42 above the panel, so it overlaps the panel top by 33.
		btnLogo.field_146129_i = rect.getY() - 42;
		btnMore.field_146128_h = rect.getX() + (rect.getWidth() - btnMore.field_146120_f) / 2;
		btnMore.field_146129_i = rect.getY() + rect.getHeight() - (btnMore.field_146121_g + 7);
		for(int i = 0; i < btnOffers.length; i++) {
			final GuiSimpleButton button = btnOffers[i];
			// Two columns 120 apart and rows 21 apart, starting 40 inside the panel; offer 3 lands
			// in row 1, column 1, at x+160, y+61.
			final int row = i / 2, col = i % 2;
			button.field_146128_h = rect.getX() + 40 + col * 120;
			button.field_146129_i = rect.getY() + 40 + row * 21;
		}
	}
	
	@Override
	public void func_73863_a(final int mouseX, final int mouseY, final float partialTicks) {
		// Blend and alpha settings for translucent icons; shading and the alpha threshold are set
		// back at the end.
		GL11.glColor4f(1, 1, 1, 1);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.0F);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		func_146276_q_();
		FRAME.draw(field_146297_k, rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
		btnLogo.func_146112_a(field_146297_k, mouseX, mouseY);
		// The countdown is getRestockTime minus now in ms, floored at 0. The cast requires the
		// list to be a COfferList.
		final long time = offers != null ? Math.max(0, ((COfferList)offers).getRestockTime() - System.currentTimeMillis()) : 0;
		final String text = Translator.translateFormatted("banking.storage.refresh", convertTime(TimeUnit.MILLISECONDS, time));
		field_146297_k.field_71466_p.func_85187_a(text, rect.getX() + (rect.getWidth() - field_146297_k.field_71466_p.func_78256_a(text)) / 2, rect.getY() + (int)(rect.getHeight() * 0.12), 16777120, false);
		// Last offer button in state 2; its tooltip is drawn after btnMore so it stays on top.
		ButtonOffer target = null;
		for(ButtonOffer btn : btnOffers) {
			btn.func_146112_a(field_146297_k, mouseX, mouseY);
			if(btn.func_146114_a(btn.isMouseInside()) == 2) target = btn;
		}
		btnMore.func_146112_a(field_146297_k, mouseX, mouseY);
		if(target != null) drawHoveringText(target.getHoveringText(), mouseX, mouseY, field_146297_k.field_71466_p);
		GL11.glShadeModel(GL11.GL_FLAT);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
	}
	
	@Override
	public boolean func_73868_f() {return false;}
	
	/**
	 * An 18×18 slot showing the offer's item and its cost with a currency icon to the right, plus,
	 * in state 2, a stock strip to the left; the click is supplied by the screen.
	 */
	private static abstract class ButtonOffer extends GuiSimpleButton {
		private static final RenderItem ITEM_RENDERER = new RenderItem();
		/**
		 * Four equal horizontal quarters of one texture, picked by stock level.
		 */
		private static final Icon[] ICON_REMAIN = new Icon[4];
		private static final Icon ICON_CURRENCY = ResourceTexture.of("bankingmod", "textures/gui/offer.currency.png").asIcon();
		static {
			final Texture texture = ResourceTexture.of("bankingmod", "textures/gui/offer.remain.png");
			ICON_REMAIN[0] = texture.asSprite(0.00f, 0, 0.25f, 1).asIcon();
			ICON_REMAIN[1] = texture.asSprite(0.25f, 0, 0.50f, 1).asIcon();
			ICON_REMAIN[2] = texture.asSprite(0.50f, 0, 0.75f, 1).asIcon();
			ICON_REMAIN[3] = texture.asSprite(0.75f, 0, 1.00f, 1).asIcon();
		}
		
		private final Offer offer;
		private final String cost;
		
		public ButtonOffer(final Offer offer) {
			super("");
			this.offer = offer;
			// Formatted once, so the label keeps the cost the offer had when built.
			this.cost = Translator.translateFormatted("banking.offer.cost", this.offer.getCost());
			field_146121_g = 18;
			field_146120_f = 18;
		}
		
		public Offer getOffer() {return offer;}
		
		/**
		 * Item lines, if any, get the first line prefixed with the formatting from func_77953_t
		 * and the rest gray, then a stock line follows. Example: remain 3 of a 16-item stack shows
		 * 48. The expensive line appears only with stock left and cost above the balance.
		 */
		public List getHoveringText() {
			final Minecraft mc = Minecraft.func_71410_x();
			// A stack that decoded as null is Offer's air stack, which has no item and so no item lines.
			final List list = offer.getStack().func_77973_b() != null ? offer.getStack().func_82840_a(mc.field_71439_g, mc.field_71474_y.field_82882_x) : new ArrayList();
			if(!list.isEmpty()) {
				list.set(0, offer.getStack().func_77953_t().field_77937_e.toString() + list.get(0));
				for(int i = 1; i < list.size(); i++)
					list.set(i, EnumChatFormatting.GRAY.toString() + list.get(i));
			}
			if(offer.getRemain() == 0) list.add(Translator.translate("banking.storage.empty"));
			else {
				list.add(Translator.translateFormatted("banking.storage.value", offer.getRemain() * offer.getStack().field_77994_a));
				if(offer.getCost() > EconomyMod.localMoneyBalance) list.add(Translator.translate("banking.offer.expensive"));
			}
			return list;
		}
		
		@Override
		protected void drawForm(final Minecraft mc, final int mouseX, final int mouseY) {
			final int state = func_146114_a(isMouseInside());
			if(state == 2) {
				GL11.glDisable(GL11.GL_TEXTURE_2D);
				func_73734_a(field_146128_h, field_146129_i, field_146128_h + field_146120_f, field_146129_i + field_146121_g, 1435537552);
				GL11.glEnable(GL11.GL_TEXTURE_2D);
				// Icon index by the remaining share of the pool
				int index;
				if(offer.getRemain() > 0) {
					// Examples: remain 5 of pool 20 is 0.25, index 2; 10 of 20 is 0.5, index 1; 14
					// of 20 is 0.7, index 0. A pool of 0 with stock gives infinity, clamped to 1,
					// index 0.
					final float range = Math.max(0, Math.min(1, (float)offer.getRemain() / offer.getPool()));
					if(range < 0.7f) {
						if(range < 0.3f) index = 2;
						else index = 1;
					} else index = 0;
				} else index = 3;
				ICON_REMAIN[index].draw(mc, field_146128_h - 8, field_146129_i, 8, 18);
			}
			if(offer.getStack() != null) {
				final ItemStack stack = offer.getStack();
				RenderHelper.func_74520_c();
				OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240, 240);
				GL11.glEnable(GL12.GL_RESCALE_NORMAL);
				ITEM_RENDERER.field_77023_b = field_73735_i;
				ITEM_RENDERER.func_82406_b(mc.field_71466_p, mc.func_110434_K(), stack, field_146128_h + 1, field_146129_i + 1);
				ITEM_RENDERER.func_77021_b(mc.field_71466_p, mc.func_110434_K(), stack, field_146128_h + 1, field_146129_i + 1);
				RenderHelper.func_74518_a();
				// Cost text sits 22 right of the button; the currency icon follows 3 pixels after
				// the text's width.
				mc.field_71466_p.func_78276_b(cost, field_146128_h + 22, field_146129_i + 6, 16777215);
				ICON_CURRENCY.draw(mc, field_146128_h + 25 + mc.field_71466_p.func_78256_a(cost), field_146129_i + 3, 15, 12);
			}
		}
	}
}
