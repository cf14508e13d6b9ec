/*
 * A button that keeps a list of already-wrapped text lines and, from method_25352, asks its parent
 * screen to draw them as a tooltip. Text passed as a single message is split into lines of width
 * 200 first, so the constructors and setters all end up storing a list.
 */
package me.jaldebex.armorstands.client.gui.widget;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_5481;

public class SimpleTooltipButtonWidget extends class_4185 {
  /**
   * Fetched once when the class loads and shared by all instances for line wrapping.
   */
  private static final class_310 CLIENT = class_310.method_1551();

  private final class_437 parent;
  /**
   * Starts empty, but both constructors overwrite it, and the list setter stores the caller's list
   * as given.
   */
  private List<class_5481> tooltip = List.of();

  public SimpleTooltipButtonWidget(class_437 parent, int x, int y, int width, int height, class_2561 message,
      class_2561 tooltip, class_4185.class_4241 onPress) {
    // Wraps the text at width 200, then delegates to the list-taking constructor.
    this(parent, x, y, width, height, message, wrapLines(tooltip, 200), onPress);
  }

  public SimpleTooltipButtonWidget(class_437 parent, int x, int y, int width, int height, class_2561 message,
      List<class_5481> tooltip, class_4185.class_4241 onPress) {
    super(x, y, width, height, message, onPress);
    this.parent = parent;
    this.tooltip = tooltip;
  }

  public void setTooltip(class_2561 tooltip) {
    this.tooltip = wrapLines(tooltip, 200);
  }

  public void setTooltip(List<class_5481> tooltip) {
    this.tooltip = tooltip;
  }

  public List<class_5481> getTooltip() {
    return tooltip;
  }

  /**
   * Draws at the mouse position when field_22762 is set, otherwise at field_22760 and field_22761.
   */
  public void method_25352(class_4587 matrixStack, int mouseX, int mouseY) {
    // The push, the offset of 100 on the third axis and the pop keep the offset from carrying into
    // later drawing.
    matrixStack.method_22903();
    matrixStack.method_22904(0.0D, 0.0D, 100.D);
    parent.method_25417(matrixStack, tooltip, field_22762 ? mouseX : field_22760, field_22762 ? mouseY : field_22761);
    matrixStack.method_22909();
  }

  /**
   * Splits the text into lines no wider than width, using field_1772 of the shared client.
   */
  protected static List<class_5481> wrapLines(class_2561 text, int width) {
    return CLIENT.field_1772.method_1728(text, width);
  }
}
