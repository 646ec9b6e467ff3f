// Stand-in for Minecraft's InteractionResult: the outcome of using an item or interacting.
package net.minecraft.world;

public sealed interface InteractionResult permits InteractionResult.Success, InteractionResult.Fail, InteractionResult.Pass {
    Success SUCCESS = new Success();
    Success SUCCESS_SERVER = new Success();
    Fail FAIL = new Fail();
    Pass PASS = new Pass();

    final class Success implements InteractionResult {
    }

    final class Fail implements InteractionResult {
    }

    final class Pass implements InteractionResult {
    }
}
