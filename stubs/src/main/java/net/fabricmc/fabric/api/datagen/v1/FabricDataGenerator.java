// Stand-in: Fabric API's FabricDataGenerator, counting the packs it creates
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator {
	public int packs;

	public Pack createPack() {
		packs++;
		return new Pack();
	}

	public static class Pack {}
}
