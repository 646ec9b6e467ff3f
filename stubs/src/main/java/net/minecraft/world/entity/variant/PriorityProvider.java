// Stand-in for Minecraft's PriorityProvider: entries with prioritised, conditional selectors; pick() draws
// randomly among the entries whose best matching selector has the highest priority.
package net.minecraft.world.entity.variant;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.OptionalInt;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.util.RandomSource;

public interface PriorityProvider<C, S extends PriorityProvider.SelectorCondition<C>> {
    List<Selector<C, S>> selectors();

    static <C, T> Optional<T> pick(Stream<T> entries, Function<T, ? extends PriorityProvider<C, ?>> getter, RandomSource random, C context) {
        List<T> best = new ArrayList<>();
        int bestPriority = Integer.MIN_VALUE;
        for (T entry : entries.toList()) {
            OptionalInt priority = getter.apply(entry).selectors().stream().filter(s -> s.condition().map(c -> c.test(context)).orElse(true)).mapToInt(Selector::priority).max();
            if (priority.isEmpty() || priority.getAsInt() < bestPriority) continue;
            if (priority.getAsInt() > bestPriority) best.clear();
            bestPriority = priority.getAsInt();
            best.add(entry);
        }
        return best.isEmpty() ? Optional.empty() : Optional.of(best.get(random.nextInt(best.size())));
    }

    interface SelectorCondition<C> extends Predicate<C> {
    }

    record Selector<C, S extends SelectorCondition<C>>(Optional<S> condition, int priority) {
        public static <C, S extends SelectorCondition<C>> Codec<Selector<C, S>> codec(Codec<S> conditionCodec) {
            return RecordCodecBuilder.create(i -> i.group(conditionCodec.optionalFieldOf("condition").forGetter(Selector<C, S>::condition),
                    Codec.INT.fieldOf("priority").forGetter(Selector<C, S>::priority)).apply(i, Selector::new));
        }
    }
}
