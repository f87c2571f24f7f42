#!/usr/bin/env python3
"""Writes src/main/res/layout/<name>.xml for hand-written data binding classes (no binding compiler runs).

Usage (in the project root): tools/gen-layouts.py ActivitySplash FragmentMe ...  (binding names without "Binding")

Reads databinding/<N>Binding.java (constructor parameters = fields, R.layout name) and <N>BindingImpl.java
(super(...) casts, mboundViewN casts, sViewsWithIds) and writes the plainest layout mapBindings can map: root
tagged "layout/<name>_0"; a slot in sViewsWithIds gets its android:id, any other slot the tag "binding_N" (plus
the id of the Binding field that owns it). Views sit flat in a vertical LinearLayout (the root, or the one child
of any other root); lists and pagers take the remaining height, and a long form whose lists are RecyclerViews
scrolls as a whole; RadioButtons go into their RadioGroup and each SwipeRefreshLayout gets the next RecyclerView.
"""
import re
import sys

SRC = 'src/main/java/com/torvitor/zsyt/'
FILL = {'RecyclerView', 'ViewPager2', 'ViewPager', 'SwipeRefreshLayout', 'WebView', 'FragmentContainerView',
        'ScrollView', 'NestedScrollView', 'FrameLayout'}
NS = ' xmlns:android="http://schemas.android.com/apk/res/android"'


def camel(i):  # the binding compiler's field name for an id: tv_name -> tvName, tv_1 -> tv1
    p = i.split('_')
    return p[0] + ''.join(s[:1].upper() + s[1:] for s in p[1:])


def el(cls, attrs, ind, kids=''):
    """One element; attrs are (name, value) pairs without the android: prefix."""
    sp = ' ' * ind
    tag = cls[cls.rfind('.') + 1:] if cls.startswith(('android.widget.', 'android.view.')) else cls
    a = ''.join(' android:%s="%s"' % (k, v) for k, v in attrs if v)
    return '%s<%s%s>\n%s%s</%s>\n' % (sp, tag, a, kids, sp, tag) if kids else '%s<%s%s />\n' % (sp, tag, a)


def gen(n, ids):
    b = open(SRC + 'databinding/%sBinding.java' % n).read()
    im = open(SRC + 'databinding/%sBindingImpl.java' % n).read()
    name = re.search(r'R\.layout\.(\w+)', b).group(1)
    imports = {m.split('.')[-1]: m for m in re.findall(r'import ([\w.]+);', b + im)}
    params = re.search(r'int _localFieldCount,?(.*?)\)\s*\{', b, re.S).group(1)
    fields = [p.split()[-1] for p in params.split(',') if p.strip()]
    nb = len(fields)  # Binding fields; private root fields (llRoot) need no id
    sup = re.search(r'super\(bindingComponent, root, \w+(.*?)\);', im, re.S).group(1)
    casts = re.findall(r'\(([\w.]+)\) bindings\[(\d+)\]', sup)
    for f, t, s in re.findall(r'this\.(\w+) = \(([\w.]+)\) bindings\[(\d+)\]', im):  # mboundViewN, llRoot...
        fields += [] if f.startswith('mboundView') else [None] * (len(casts) - len(fields)) + [f]
        casts.append((t, s))
    withid = {int(s): i for i, s in re.findall(r'sViewsWithIds\.put\(R\.id\.(\w+), (\d+)\)', im)}
    slots = {}  # slot -> [class, id, tag]
    for k, (t, s) in enumerate(casts):
        s = int(s)
        fid = ids.get(fields[k]) if k < len(fields) and fields[k] else None
        if k < nb and not fid:
            print('  %s: no R.id for field %s' % (name, fields[k]))
        slots[s] = [t if '.' in t else imports.get(t, 'android.widget.' + t), withid.get(s, fid),
                    None if s in withid or not s else 'binding_%d' % s]
    count = int(re.search(r'mapBindings\(bindingComponent, root, (\d+)', im).group(1))
    assert sorted(slots) == list(range(count)), (n, sorted(slots), count)
    kind = lambda s: slots[s][0].split('.')[-1]
    root = slots[0]
    order = sorted(slots)[1:]
    groups = [s for s in order if kind(s) == 'RadioGroup']
    nested = {}  # RadioButtons go into the group sharing their id's stem (rg_sex <- rb_male: first group)
    for s in order:
        if groups and kind(s) == 'RadioButton':
            g = [g for g in groups if (slots[g][1] or '')[3:] in (slots[s][1] or '')] or groups
            nested.setdefault(g[0], []).append(s)
    nested.update(zip([s for s in order if kind(s) == 'SwipeRefreshLayout'],
                      [[s] for s in order if kind(s) == 'RecyclerView']))
    inner = {c for v in nested.values() for c in v}
    top = [s for s in order if s not in inner]
    direct = kind(0) == 'LinearLayout'
    fill = kind(0) not in ('ScrollView', 'NestedScrollView')  # no weights inside a scroll view
    # a long form whose only lists are RecyclerViews scrolls as a whole, so the lists get their full height
    wrap = fill and len(top) > 10 and {kind(s) for s in top} & FILL <= {'RecyclerView', 'ScrollView'}
    fill = fill and not wrap

    def node(s, ind, h):
        cls, i, tag = slots[s]
        if h is None:
            h = '0dp' if fill and kind(s) in FILL else '1dp' if kind(s) == 'View' else 'wrap_content'
        kids = ''.join(node(c, ind + 4, 'match_parent' if kind(c) == 'RecyclerView' else 'wrap_content')
                       for c in nested.get(s, ()))
        return el(cls, [('id', i and '@+id/' + i), ('layout_width', 'match_parent'), ('layout_height', h),
                        ('layout_weight', h == '0dp' and '1'), ('tag', tag)], ind, kids)

    ind = 4 + 4 * (not direct) + 4 * (wrap and direct)
    body = ''.join(node(s, ind + 4 * wrap, None) for s in top)
    ind -= 4
    if body and (wrap or not direct):
        body = el('android.widget.LinearLayout', [('layout_width', 'match_parent'), ('layout_height',
                  'match_parent' if fill else 'wrap_content'), ('orientation', 'vertical')], ind + 4 * wrap, body)
    if wrap:
        body = el('android.widget.ScrollView', [('layout_width', 'match_parent'),
                  ('layout_height', 'match_parent')], ind, body)
    x = el(root[0], [('id', root[1] and '@+id/' + root[1]), ('layout_width', 'match_parent'),
                     ('layout_height', 'match_parent'), ('orientation', direct and 'vertical'),
                     ('tag', 'layout/%s_0' % name)], 0, body)
    x = re.sub(r'^<([\w.]+)', r'<\1' + NS, x)
    open('src/main/res/layout/%s.xml' % name, 'w').write(x)
    return name


if __name__ == '__main__':
    r = open(SRC + 'R.java').read()
    ids = {camel(i): i for i in re.findall(r'int (\w+) =', r.split('class id {')[1].split('}')[0])}
    for n in sys.argv[1:]:
        print(gen(n, ids))
