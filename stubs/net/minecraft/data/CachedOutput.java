// Stand-in for Minecraft's net.minecraft.data.CachedOutput: writes generated files.
package net.minecraft.data;
import com.google.common.hash.HashCode;
import java.io.IOException;
import java.nio.file.*;
public interface CachedOutput {
	CachedOutput NO_CACHE = (path, data, hash) -> { Files.createDirectories(path.getParent()); Files.write(path, data); };
	void writeIfNeeded(Path path, byte[] data, HashCode hash) throws IOException;
}
