/*
 * Maps topic names to values using a trie of TopicNameMapNodeImpl nodes, one level per path
 * element; every operation passes the key's element array, starting at index 0, to the root node.
 */
package com.welnetia.gateway.jms.server.service.redis;

import com.welnetia.gateway.jms.server.service.TopicName;
import com.welnetia.gateway.jms.server.service.TopicNameMap;

public class TopicNameMapImpl<V> implements TopicNameMap<V> {

	private TopicNameMapNodeImpl<V> rootNode;

	public TopicNameMapImpl() {
		rootNode = new TopicNameMapNodeImpl<V>();
	}

	@Override
	public V put(TopicName key, V value) {
		TopicNameImpl.TopicNamePathElement[] paths = ((TopicNameImpl) key)
				.paths();
		V oldValue = rootNode.put(paths, 0, value);
		return oldValue;
	}

	@Override
	public V get(TopicName key) {
		TopicNameMapNodeImpl<V> node = rootNode.get(
				((TopicNameImpl) key).paths(), 0);
		// Null is returned both when no node exists for the path and when the node exists only as
		// an intermediate branch.
		V value = null;
		if (node != null) {
			value = node.value();
		}

		return value;
	}

	@Override
	public void visit(TopicName topicName, TopicNameMap.Visitor<V> visitor) {
		rootNode.findMatching(0, (TopicNameImpl) topicName, visitor);
	}

	@Override
	public boolean isEmpty() {
		return rootNode.isEmpty();
	}

	@Override
	public V remove(TopicName key) {
		return rootNode.remove(key);
	}

	
}
