/*
 * Implements one trie node: children keyed by path element plus an optional value, where null
 * means absent. get, put and remove walk one element per level, advancing an index into the key's
 * array. findMatchingImpl walks the same structure but branches on wildcards in the query and in
 * stored keys, calling the visitor for each value reached. remove prunes nodes that become empty
 * on the way back up.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.service.TopicName;
import com.welnetia.gateway.jms.server.service.TopicNameMap.Visitor;
import com.welnetia.gateway.jms.server.service.jms.TopicNameImpl.TopicNamePathElement;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

class TopicNameMapNodeImpl<V> {
	
	/**
	 * Keyed by TopicNamePathElement, so a literal segment and a wildcard segment with the same
	 * text are separate children.
	 */
	private final Map<TopicNamePathElement, TopicNameMapNodeImpl<V>> children;
	private V value;

	public TopicNameMapNodeImpl() {
		this.children = new HashMap<>();
	}
	
	public V value() {
		return this.value;
	}
	
	public boolean isEmpty() {
		return this.children.isEmpty();
	}
	
	/**
	 * Can return a node whose value is null; the caller treats that as not found.
	 */
	public TopicNameMapNodeImpl<V> get(TopicNamePathElement[] paths, int index) {
		if (index < paths.length) {
			TopicNameMapNodeImpl<V> child = children.get(paths[index]);
			if (child != null) {
				return child.get(paths, index + 1);
			} else {
				return null;
			}
		} else {
			return this;
		}
	}
	
	public V put(TopicNamePathElement[] paths, int index, V value) {
		// Creates any missing intermediate nodes on the way down.
		if (index < paths.length) {
			TopicNamePathElement path = paths[index];
			// Get or create a child
			TopicNameMapNodeImpl<V> child = this.getOrCreateChild(path);
			// Delegate to the child
			return child.put(paths, index + 1, value);
		} else {
			V oldValue = this.value;
			this.value = value;
			return oldValue;
		}
	}

	/**
	 * A null visitor makes the call a no-op.
	 */
	void findMatching(int index, TopicNameImpl topicName, Visitor<V> visitor) {
		if (visitor == null) {
			return;
		}
		findMatchingImpl(index, topicName, visitor);
	}
	
	public V remove(TopicName key) {
		return removeImpl(((TopicNameImpl)key).paths(), 0);
	}
	
	private V removeImpl(TopicNamePathElement[] paths, int index) {
		if (index < paths.length) {
			TopicNameMapNodeImpl<V> child = children.get(paths[index]);
			if (child != null) {
				V value = child.removeImpl(paths, index+1);
				// Prunes a child only when a value was actually removed and the child has neither
				// a value nor children. Removing the only key "a.b" drops the b node and then the
				// a node as the recursion unwinds.
				if ((value != null) && (child.value() == null) && (child.isEmpty())) {
					children.remove(paths[index]);
				}
				return value;
			} else {
				return null;
			}
		} else {
			V value = this.value;
			this.value = null;
			return value;
		}
	}
	
	/**
	 * The index is the position in the query, so this node stands for the query's first index
	 * elements.
	 */
	private void findMatchingImpl(int index, TopicNameImpl topicName, Visitor<V> visitor) {
		assert visitor != null;
		
		TopicNamePathElement[] paths = topicName.paths();
		if (index < paths.length) {
			TopicNamePathElement path = paths[index];
			// Only a final any-descendant element in the query reaches this branch; it matches
			// this node's own value and every value in its subtree.
			if ((index == paths.length - 1) && topicName.isAnyDescendant(path)) {
				// Everything along this path is a match
				if (this.value() != null) {
					visitor.visit(topicName, this.value());
				}
				this.visitAllChildren(topicName, visitor);
			} else {
				
				// Add in a match for a '>' child
				// cater for > acting as an any match
				TopicNameMapNodeImpl<V> anyDescendant = children.get(topicName.anyDescendant());
				if (anyDescendant != null && anyDescendant.value() != null) {
					visitor.visit(topicName, anyDescendant.value());
				}
				
				// An any-child element in the query descends into every child except the stored
				// any-descendant, whose value was already visited above.
				if (topicName.isAnyChild(path)) {
					// This node matches the spec - and need to match all children 
					Set<Entry<TopicNamePathElement, TopicNameMapNodeImpl<V>>> childSet = children.entrySet();
					for (Entry<TopicNamePathElement, TopicNameMapNodeImpl<V>> childEntry : childSet) {
						
						TopicNamePathElement key = childEntry.getKey();
						// Anyone using '>' shouldn't also send its description down to this, as it will already have done that
						if (key.equals(topicName.anyDescendant())) {
							continue;
						}
						
						TopicNameMapNodeImpl<V> child = childEntry.getValue();
						child.findMatchingImpl(index + 1, topicName, visitor);
					}
				} else {
					// Add in an exact match
					TopicNameMapNodeImpl<V> child = children.get(path);
					if (child != null) {
						child.findMatchingImpl(index + 1, topicName, visitor);
					}
					// Add in match for '*'
					TopicNameMapNodeImpl<V> anyChild = children.get(topicName.anyChild());
					if (anyChild != null) {
						anyChild.findMatchingImpl(index + 1, topicName, visitor);
					}
				}
			}
		} else {
			// Add in an exact match
			if (this.value() != null) {
				visitor.visit(topicName, this.value());
			}
			// If this has a child that is anyDescendant()), that matches too
			TopicNameMapNodeImpl<V> anyDescendant = children.get(topicName.anyDescendant());
			if (anyDescendant != null && anyDescendant.value() != null) {
				visitor.visit(topicName, anyDescendant.value());
			}
		}
	}
	
	/**
	 * Visits depth-first every value below this node, but not this node's own value.
	 */
	private void visitAllChildren(TopicName topicName, Visitor<V> visitor) {
		Collection<TopicNameMapNodeImpl<V>> allChildren = children.values();
		for (TopicNameMapNodeImpl<V> child : allChildren) {
			
			if (child.value() != null) {
				visitor.visit(topicName, child.value());
			}

			child.visitAllChildren(topicName, visitor);
		}
	}
	
	/**
	 * A missing child is created and registered on first use.
	 */
	private TopicNameMapNodeImpl<V> getOrCreateChild(TopicNamePathElement path) {
		TopicNameMapNodeImpl<V> child = children.get(path);
		if (child == null) {
			child = new TopicNameMapNodeImpl<>();
			children.put(path, child);
		}
		return child;
	}
}
