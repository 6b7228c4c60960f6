// Stand-in: the type under which the files name Composer.Empty (GroupKeys.invocation).
package runtime

interface GroupKey
