// Stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraftforge.eventbus.api.bus.*;

public interface ScreenEvent {
  interface Init {
    record Post(Screen getScreen) {
      public static final EventBus<Post> BUS = new EventBus<>();
    }
  }

  interface KeyPressed {
    record Pre(Screen getScreen, KeyEvent getInfo) {
      public static final CancellableEventBus<Pre> BUS = new CancellableEventBus<>();
    }
  }
}
