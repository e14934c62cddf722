// Stand-in for the host: a running command and its source.
package com.mojang.brigadier.context;

public record CommandContext<S>(S getSource) {
}
