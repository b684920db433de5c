#!/usr/bin/env python3
"""Compute the full transitive closure of Android (AAR + jar) dependencies the way
Gradle would (highest version wins, POM <dependencyManagement> entries act as
constraints), because Maven itself cannot: Google's POMs
  * omit <type>aar</type> (Maven then looks for a .jar that does not exist), and
  * use strict ranges like [1.7.0] that make Maven fail with
    "Could not resolve version conflict".
Prints a <dependencies> fragment for the aars module: every artifact pinned,
transitives excluded.  Run once whenever a version changes; commit the result.

usage: aar-closure.py [--write-main aars/pom.xml --write-test test-aars/pom.xml] G:A:V... [--test G:A:V...]
                      [--skip-group-prefix org.jetbrains.kotlin]
(rewrites the text between the BEGIN/END generated markers of the two poms, else prints)
(artifacts reachable from the main roots go to the "main" section, the others to "test")
POMs are read from ~/.m2; missing ones are fetched with the ordinary Maven client.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from collections import OrderedDict, deque

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"


def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch_poms(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    d = tempfile.mkdtemp()
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
        f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
        f"</exclusion></exclusions></dependency>" for g, a, v in gavs)
    open(os.path.join(d, "pom.xml"), "w").write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
        '<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><packaging>pom</packaging>'
        f'<dependencies>{deps}</dependencies></project>')
    subprocess.run(["mvn", "-q", "-f", os.path.join(d, "pom.xml"), "dependency:resolve"],
                   stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)
    for g, a, v in gavs:  # fall back one by one
        if not os.path.exists(pom_path(g, a, v)):
            subprocess.run(["mvn", "-q", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom", "-Dtransitive=false"],
                           stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)


def vkey(v):
    parts = re.split(r"[.\-]", v)
    key = []
    for p in parts:
        if p.isdigit():
            key.append((2, int(p), ""))
        else:
            q = p.lower()
            rank = {"alpha": -3, "a": -3, "beta": -2, "b": -2, "rc": -1, "cr": -1}.get(re.sub(r"\d+", "", q), 1)
            n = re.sub(r"\D", "", q)
            key.append((rank, int(n) if n else 0, q))
    # pad so that 1.0 == 1.0.0 and 1.0 > 1.0-alpha
    while len(key) < 6:
        key.append((0, 0, ""))
    return key


def clean_version(v):
    v = v.strip()
    m = re.match(r"^[\[(]\s*([^,\])]*)\s*(,.*)?[\])]$", v)
    if m:
        return m.group(1) or v
    return v


def parse_pom(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        raise SystemExit(f"missing POM {g}:{a}:{v}")
    root = ET.parse(p).getroot()
    props = {"project.version": v, "project.groupId": g, "pom.version": v}
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()

    def interp(s):
        return re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s or "")

    packaging = (root.findtext(NS + "packaging") or "jar").strip()
    deps, constraints = [], []
    de = root.find(NS + "dependencies")
    for d in (de if de is not None else []):
        scope = (d.findtext(NS + "scope") or "compile").strip()
        if scope not in ("compile", "runtime"):
            continue
        if (d.findtext(NS + "optional") or "").strip() == "true":
            continue
        deps.append((interp(d.findtext(NS + "groupId")).strip(), interp(d.findtext(NS + "artifactId")).strip(),
                     clean_version(interp(d.findtext(NS + "version") or ""))))
    dm = root.find(NS + "dependencyManagement/" + NS + "dependencies")
    for d in (dm if dm is not None else []):
        if (d.findtext(NS + "scope") or "") == "import":
            continue
        constraints.append((interp(d.findtext(NS + "groupId")).strip(), interp(d.findtext(NS + "artifactId")).strip(),
                            clean_version(interp(d.findtext(NS + "version") or ""))))
    return packaging, deps, constraints


def main():
    args = sys.argv[1:]
    skip = []
    writes = {}
    roots = []
    test_roots = set()
    in_test = False
    i = 0
    while i < len(args):
        if args[i] == "--skip-group-prefix":
            skip.append(args[i + 1]); i += 2
        elif args[i] in ("--write-main", "--write-test"):
            writes[args[i]] = args[i + 1]; i += 2
        elif args[i] == "--test":
            in_test = True; i += 1
        else:
            gav = tuple(args[i].split(":")); roots.append(gav)
            if in_test:
                test_roots.add(gav[:2])
            i += 1
    pinned = {(g, a): v for g, a, v in roots}
    # fixpoint: resolve graph with current versions, raise versions, repeat
    chosen = dict(pinned)
    while True:
        order = OrderedDict()
        graph = {}
        wanted = {}
        cons = {}
        q = deque([(g, a) for g, a, _ in roots])
        seen = set()
        while q:
            level = list(q); q.clear()
            fetch_poms([(g, a, chosen[(g, a)]) for g, a in level if (g, a) not in seen])
            for ga in level:
                if ga in seen:
                    continue
                seen.add(ga)
                g, a = ga
                v = chosen[ga]
                packaging, deps, constraints = parse_pom(g, a, v)
                order[ga] = packaging
                graph[ga] = [(dg, da) for dg, da, dv in deps if dv and not any(dg.startswith(x) for x in skip)]
                for cg, ca, cv in constraints:
                    if cv:
                        cons.setdefault((cg, ca), []).append(cv)
                for dg, da, dv in deps:
                    if any(dg.startswith(s) for s in skip):
                        continue
                    if not dv:
                        continue
                    wanted.setdefault((dg, da), []).append(dv)
                    if (dg, da) not in chosen:
                        chosen[(dg, da)] = dv
                    if (dg, da) not in seen:
                        q.append((dg, da))
        changed = False
        for ga in list(order):
            if ga in pinned:
                continue
            cands = wanted.get(ga, []) + cons.get(ga, [])
            best = max(cands, key=vkey) if cands else chosen[ga]
            if best != chosen[ga]:
                chosen[ga] = best
                changed = True
        if not changed:
            break
    main_set = set()
    stack = [(g, a) for g, a, _ in roots if (g, a) not in test_roots]
    while stack:
        ga = stack.pop()
        if ga in main_set:
            continue
        main_set.add(ga)
        stack.extend(graph.get(ga, []))
    for section, members in (("main", main_set), ("test", set(order) - main_set)):
        lines = []
        for (g, a), packaging in order.items():
            if (g, a) not in members or packaging == "pom":
                continue
            v = chosen[(g, a)]
            # optional: the aar itself must not travel on to the app module (Maven would only drag it along)
            t = "<type>aar</type><optional>true</optional>" if packaging == "aar" else ""
            lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}"
                         f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>\n")
            sys.stderr.write(f"{section} {g}:{a}:{v}:{packaging}\n")
        target = writes.get("--write-" + section)
        if target:
            text = open(target).read()
            b, e = "<!-- BEGIN generated by tools/aar-closure.py -->\n", "<!-- END generated -->"
            text = text[:text.index(b) + len(b)] + "".join(lines) + text[text.index(e):]
            open(target, "w").write(text)
        else:
            print(f"<!-- {section} -->")
            print("".join(lines), end="")

main()
