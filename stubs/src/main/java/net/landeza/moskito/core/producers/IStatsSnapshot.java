// Stand-in for the core library's IStatsSnapshot: StatStorage's type, of which no member is called.
package net.landeza.moskito.core.producers;

/**
 * A snapshot of a producer's stats.
 */
public interface IStatsSnapshot {
}
