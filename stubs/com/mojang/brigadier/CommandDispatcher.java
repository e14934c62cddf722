// Stand-in for the host: registered commands, run by their first word.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final Map<String, Command<S>> commands = new LinkedHashMap<>();

	public void register(LiteralArgumentBuilder<S> command) {
		commands.put(command.getLiteral(), command.getCommand());
	}

	public boolean has(String literal) {
		return commands.containsKey(literal);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		// Only the first word is matched and the rest is ignored, where Brigadier parses the whole
		// input.
		String literal = input.trim().split(" ")[0];
		Command<S> command = commands.get(literal);
		if (command == null)
			throw new CommandSyntaxException("Unknown command: " + literal);
		return command.run(new CommandContext<>(source));
	}
}
