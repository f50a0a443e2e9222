// Stand-in for Minecraft's net.minecraft.network.codec.ByteBufCodecs: basic stream codecs.
package net.minecraft.network.codec;
import io.netty.buffer.ByteBuf;
public interface ByteBufCodecs {
	StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
		// There is no five-byte limit here, while Minecraft throws on longer values.
		public Integer decode(ByteBuf buf) { int v = 0, shift = 0; byte b; do { b = buf.readByte(); v |= (b & 0x7F) << shift; shift += 7; } while ((b & 0x80) != 0); return v; }
		public void encode(ByteBuf buf, Integer value) { int v = value; while ((v & ~0x7F) != 0) { buf.writeByte(v & 0x7F | 0x80); v >>>= 7; } buf.writeByte(v); }
	};
}
