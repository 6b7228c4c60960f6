// Stand-in name (app.layout.RowScope) that Java files give Compose's RowScope (the one layout scope implements it).
package app.layout

interface RowScope
