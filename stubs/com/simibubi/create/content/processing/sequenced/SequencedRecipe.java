// Stand-in for Create's SequencedRecipe.
package com.simibubi.create.content.processing.sequenced;

public record SequencedRecipe<T>(T getRecipe) {
}
