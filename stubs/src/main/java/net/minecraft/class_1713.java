// Stand-in: SlotActionType
package net.minecraft;

public enum class_1713 {}
