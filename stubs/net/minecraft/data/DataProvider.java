// Stand-in for Minecraft's net.minecraft.data.DataProvider: makes files in a data run.
package net.minecraft.data;
import com.google.common.hash.Hashing;
import com.google.gson.*;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
public interface DataProvider {
	CompletableFuture<?> run(CachedOutput output);
	String getName();
	static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
		// Keeps key order as given; vanilla sorts object keys and writes asynchronously.
		byte[] data = new GsonBuilder().setPrettyPrinting().create().toJson(json).getBytes(StandardCharsets.UTF_8);
		try { output.writeIfNeeded(path, data, Hashing.sha1().hashBytes(data)); return CompletableFuture.completedFuture(null); }
		catch (IOException e) { return CompletableFuture.failedFuture(e); }
	}
}
