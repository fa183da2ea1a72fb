// Stand-in: SimpleNamedScreenHandlerFactory
package net.minecraft;

/**
 * Only stores both parts; the game's class also creates menus.
 */
public record class_747(class_1270 factory, class_2561 name) {}
