/*
 * Produces a summary object on demand, choosing the path by kind. Kinds 0 and 1 connect the
 * holder's connection, cast its host value to ComponentHost and hand it with the class name to
 * ComposeUtils. Any other kind reads a Boolean flag and returns EmptySummary when it is set.
 * Otherwise it builds a filtered list of models and a description for SummaryFactory.
 */
package app.billing

import app.account3.ComposeUtils
import app.collections.CollectionHelpers
import app.factory.SummaryFactory
import app.iterables.SizeHelpers
import app.metadata.PackageFragment
import app.reflect2.ByteCodec
import app.reflect2.CheckUtils
import app.reflect.SeedSourceA
import app.summary.EmptySummary

/**
 * The connection is connected before its host is read, and the cast throws ClassCastException if
 * the host value is not a ComponentHost.
 */
class BillingSummarySupplier(val holder: PayloadSource, val kind: Int) : () -> Any? { override fun invoke(): Any? { return when (kind) { 0 -> { val connection = holder.connection; connection.connect(); val host = connection.host.value as ComponentHost; ComposeUtils.buildSummary(host, holder.className) }
                1 -> { val connection2 = holder.connection; connection2.connect(); val host2 = connection2.host.value as ComponentHost; ComposeUtils.buildDetails(host2, holder.className) }
                else -> { val useEmpty = ComposeUtils.getValue(holder.resolver, PayloadSource.PROPERTIES[1]) as Boolean; if (useEmpty) { EmptySummary } else { val packageFragments = ComposeUtils.getValue(holder.items, PayloadSource.PROPERTIES[0]) as List<PackageFragment>; val items = ArrayList<Any?>(SizeHelpers.sizeOrDefault(packageFragments, 10)); for (fragment in packageFragments) { items.add(fragment.toModel()) }
                    // Each fragment was turned into a model, with the list's capacity taken from
                    // SizeHelpers.sizeOrDefault with 10 passed in. The models are then narrowed by
                    // an ItemFilter built from the same connection and class name.
                    val filtered = CollectionHelpers.filterItems(items, ItemFilter(holder.connection, holder.className))
                    // Both keys are taken before the prefix is decoded; the separator key is taken afterwards.
                    val seed = SeedSourceA.seed(); val seed1 = SeedSourceA.seed()
                    // Each key is a 16-bit value mixed from a seed and a fixed constant, and the
                    // decoded prefix is followed by the class name.
                    val builder = StringBuilder(ByteCodec.decodeString("", ((seed or 0xffffd923.toInt()) and (seed.inv() or (-9949).inv())).toShort(), (((-14216).inv() and seed1) or (seed1.inv() and 0x3787.inv())).toShort())).append(holder.className)
                    val seed2 = SeedSourceA.seed()
                    // The description reads prefix, class name, decoded separator, then the
                    // connection's name, and SummaryFactory pairs it with the filtered items.
                    val description = builder.append(CheckUtils.decodeString("", ((seed2 or 0xffffbcd1.toInt()) and (seed2.inv() or (-17199).inv())).toShort())).append(holder.connection.getName()).toString(); SummaryFactory.create(description, filtered) } } } } }
