// Stand-in for Minecraft's net.minecraft.data.PackOutput: output folder of a data run.
package net.minecraft.data;
import java.nio.file.Path;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
public class PackOutput {
	private final Path root;
	public PackOutput(Path root) { this.root = root; }
	public Path getOutputFolder() { return root; }
	public Path getOutputFolder(Target t) { return root.resolve(t.dir); }
	public PathProvider createRegistryElementsPathProvider(ResourceKey<? extends Registry<?>> key) {
		ResourceLocation l = key.location();
		return new PathProvider(getOutputFolder(Target.DATA_PACK), l.getNamespace().equals("minecraft") ? l.getPath() : l.getNamespace() + "/" + l.getPath());
	}
	public enum Target {
		/**
		 * Vanilla also has a reports target.
		 */
		DATA_PACK("data"), RESOURCE_PACK("assets");
		final String dir;
		Target(String dir) { this.dir = dir; }
	}
	public record PathProvider(Path root, String kind) {
		public Path json(ResourceLocation id) { return root.resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json"); }
	}
}
