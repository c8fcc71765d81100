/*
 * Adapts TopicName keys to a trie of TopicNameMapNodeImpl nodes hanging from rootNode, with one
 * level per path element. Every key must be a TopicNameImpl or the casts throw.
 */
package com.welnetia.gateway.jms.server.service.jms;

import com.welnetia.gateway.jms.server.service.TopicName;
import com.welnetia.gateway.jms.server.service.TopicNameMap;
import com.welnetia.gateway.jms.server.service.jms.TopicNameImpl.TopicNamePathElement;

public class TopicNameMapImpl<V> implements TopicNameMap<V> {

	private TopicNameMapNodeImpl<V> rootNode;
	
	public TopicNameMapImpl() {
		this.rootNode = new TopicNameMapNodeImpl<>();
	}
	
	@Override
	public V put(TopicName key, V value) {
		TopicNamePathElement[] paths = ((TopicNameImpl)key).paths();
		// Returns the value previously stored at exactly this path, or null.
		return this.rootNode.put(paths, 0, value);

	}

	@Override
	public V get(TopicName key) {
		TopicNameMapNodeImpl<V> node = this.rootNode.get(((TopicNameImpl)key).paths(), 0);
		if (node != null) {
			return node.value();
		}
		return null;
	}

	@Override
	public void visit(TopicName topicName, Visitor<V> visitor) {
		this.rootNode.findMatching(0, (TopicNameImpl)topicName, visitor);
	}

	@Override
	public boolean isEmpty() {
		// True only when the root has no children; a value stored under a zero-element name sits
		// on the root and is not counted.
		return this.rootNode.isEmpty();
	}
	
	@Override
	public V remove(TopicName key) {
		return this.rootNode.remove((TopicNameImpl)key);
	}
	
}
